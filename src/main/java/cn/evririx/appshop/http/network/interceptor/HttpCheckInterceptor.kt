/*
 * Fails a request up front with HttpNoNetException code 1002 when NetUtils reports no connection,
 * so the call never reaches the network; otherwise the request is passed on unchanged.
 */
package cn.evririx.appshop.http.network.interceptor

import cn.evririx.appshop.http.exception.HttpNoNetException
import cn.evririx.appshop.utils.NetUtils

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class HttpCheckInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!NetUtils.isNetConnected()) {
            throw HttpNoNetException("1002", "请检查网络设置")
        }
        val originalRequest = chain.request()
        return chain.proceed(originalRequest)
    }
}
