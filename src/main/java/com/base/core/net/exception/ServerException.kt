/*
 * Runtime exception holding a numeric code and a nullable message, without a cause.
 */
package com.base.core.net.exception

data class ServerException(val code: Int, override var message: String?) : RuntimeException()
