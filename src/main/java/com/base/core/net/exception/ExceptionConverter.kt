/*
 * Maps any Throwable from a request to a ResponseException: server and HTTP failures keep their
 * own codes, parse, timeout, connection and certificate failures get the fixed codes below, and
 * anything else gets UNKNOWN with the exception's own message.
 */
package com.base.core.net.exception

import android.net.ParseException
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

/**
 * Turns any failure of a request into a ResponseException with a code and a user-facing message.
 */
object ExceptionConverter {

    /**
     * The local codes start at 1000, above every three-digit HTTP status, so they cannot clash
     * with the status codes that HttpException passes through.
     */
    const val UNKNOWN = 1000
    const val PARSE_ERROR = 1001
    const val NETWORK_ERROR = 1002
    const val SSL_ERROR = 1004
    const val TIMEOUT_ERROR = 1006

    fun convert(e: Throwable): ResponseException {
        // Cases are tried from top to bottom, so an existing ResponseException is returned as it
        // is and converting twice changes nothing. An HttpException with status 404 becomes code
        // 404.
        return when (e) {
            is ResponseException -> e
            // A failed server response keeps the server's own code and message.
            is ServerException -> ResponseException(e.code, e, e.message ?: "未知错误")
            is HttpException -> ResponseException(e.code(), e, "网络连接错误，请稍后重试")
            is JsonParseException, is JSONException, is ParseException, is MalformedJsonException ->
                ResponseException(PARSE_ERROR, e, "解析错误，请稍后再试")
            is SocketTimeoutException -> ResponseException(TIMEOUT_ERROR, e, "网络连接超时，请稍后重试")
            is ConnectException, is UnknownHostException ->
                ResponseException(NETWORK_ERROR, e, "网络连接错误，请稍后重试")
            is SSLException -> ResponseException(SSL_ERROR, e, "证书出错，请稍后再试")
            else -> ResponseException(UNKNOWN, e, e.message ?: "未知错误")
        }
    }
}
