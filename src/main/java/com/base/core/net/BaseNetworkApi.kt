/*
 * Creates Retrofit service proxies, taking the HTTP client from the subclass's
 * setHttpClientBuilder and further Retrofit settings from its setRetrofitBuilder, and then
 * appending Gson as the last converter.
 */
package com.base.core.net

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds Retrofit services: subclasses add their interceptors and Retrofit settings through the two
 * builder hooks. Responses are parsed with Gson (added after the subclass's own converters).
 */
abstract class BaseNetworkApi {

    /**
     * Each call builds a new Retrofit instance with a new client. Retrofit rejects a base URL
     * whose path does not end in a slash.
     */
    fun <T> getApi(serviceClass: Class<T>, baseUrl: String): T {
        val retrofitBuilder = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
        // Retrofit asks converter factories in the order they were added, so a factory the
        // subclass registers here takes a type before Gson can.
        return setRetrofitBuilder(retrofitBuilder)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(serviceClass)
    }

    /**
     * 实现重写父类的setHttpClientBuilder方法，在这里可以添加拦截器
     */
    abstract fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder

    /**
     * 实现重写父类的setRetrofitBuilder方法，在这里可以设置Retrofit
     */
    abstract fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder

    /**
     * This is a getter, not a stored value: every read runs setHttpClientBuilder on a fresh
     * builder and builds another OkHttpClient.
     */
    private val okHttpClient: OkHttpClient
        get() = setHttpClientBuilder(OkHttpClient.Builder()).build()
}
