/*
 * Exception carrying a mutable numeric code, its cause and a default message.
 */
package com.base.core.net.exception

data class ResponseException(var code: Int, val throwable: Throwable, override var message: String = "未知错误") :
    Exception(message, throwable)
