/*
 * Lets a single request override the client's connect, read and write timeouts through the
 * CONNECT_TIMEOUT, READ_TIMEOUT and WRITE_TIMEOUT headers, given in milliseconds; a missing header
 * keeps the chain's current value. For example, READ_TIMEOUT: 60000 gives that call a 60-second
 * read timeout and leaves the other two unchanged. The headers are not removed, so they are sent
 * with the request.
 */
package cn.evririx.appshop.http.network.interceptor

import cn.evririx.appshop.utils.MyLog

import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HttpTimeoutInterceptor : Interceptor {
    companion object {
        /** 连接超时 */
        const val  CONNECT_TIMEOUT = "CONNECT_TIMEOUT"

        /** 读取超时 */
        const val  READ_TIMEOUT = "READ_TIMEOUT"

        /** 写入超时 */
        const val  WRITE_TIMEOUT = "WRITE_TIMEOUT"
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        //获取连接超时时间
        var connectTimeout: Int = chain.connectTimeoutMillis()
        //获取读取超时时间
        var readTimeout: Int = chain.readTimeoutMillis()
        //获取写入超时时间
        var writeTimeout: Int = chain.writeTimeoutMillis()

        //获取request
        val request: Request = chain.request()
        //获取request中的超时时间
        val connectNew = request.header(CONNECT_TIMEOUT)
        val readNew = request.header(READ_TIMEOUT)
        val writeNew = request.header(WRITE_TIMEOUT)
        //更新超时时间
        if (connectNew != null) {
            // parseInt throws NumberFormatException for a non-numeric header, which fails the
            // call. OkHttp accepts these chain timeout changes only from an application
            // interceptor.
            connectTimeout = Integer.parseInt(connectNew)
        }
        if (readNew != null) {
            readTimeout = Integer.parseInt(readNew)
        }
        if (writeNew != null) {
            writeTimeout = Integer.parseInt(writeNew)
        }
        MyLog.iModule("connectTimeout：$connectTimeout")
        //按新的超时时间继续执行请求
        return chain
            .withConnectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
            .withReadTimeout(readTimeout, TimeUnit.MILLISECONDS)
            .withWriteTimeout(writeTimeout, TimeUnit.MILLISECONDS)
            .proceed(request)
    }
}
