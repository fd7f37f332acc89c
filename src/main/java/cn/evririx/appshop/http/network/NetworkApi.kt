/*
 * Customizes the base network client: the OkHttp hook adds the common interceptor and turns off
 * proxying, and the Retrofit hook leaves its builder as it is. One shared instance is exposed
 * lazily.
 */
package cn.evririx.appshop.http.network

import cn.evririx.appshop.http.network.interceptor.HttpCommonInterceptor
import java.net.Proxy
import kotlin.LazyThreadSafetyMode
import com.base.core.net.BaseNetworkApi
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class NetworkApi : BaseNetworkApi() {
    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        // 添加公共请求拦截器
        builder.addInterceptor(HttpCommonInterceptor.Builder().build())

        //不使用代理
        builder.proxy(Proxy.NO_PROXY)
        return builder
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        // Returned unchanged, so only the base class's Retrofit setup applies.
        return builder
    }

    /**
     * The instance is built once, under a lock, on first access.
     */
    companion object {
        /**
         * 创建Api服务接口的单例
         */
        val INSTANCE: NetworkApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetworkApi() }
    }
}
