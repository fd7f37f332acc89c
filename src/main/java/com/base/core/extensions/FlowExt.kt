package com.base.core.extensions

import com.base.core.net.exception.ResponseException
import exception.ExceptionConverter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/**
 * Every upstream failure reaches the action as a ResponseException, and the returned flow then
 * completes normally instead of rethrowing.
 */
inline fun <T> Flow<T>.commonCatch(crossinline action: (e: ResponseException) -> Unit): Flow<T> {
    return this.catch { action(ExceptionConverter.convert(it)) }
}
