package com.base.core.extensions

import com.base.core.net.exception.ExceptionConverter
import com.base.core.net.exception.ResponseException
import kotlin.reflect.KProperty1
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Every upstream failure reaches the action as a ResponseException, and the returned flow then
 * completes normally instead of rethrowing.
 */
inline fun <T> Flow<T>.commonCatch(crossinline action: (e: ResponseException) -> Unit): Flow<T> {
    return this.catch { action(ExceptionConverter.convert(it)) }
}

/**
 * Same as [commonCatch]: failures reach [action] as a ResponseException and the flow completes.
 */
inline fun <T> Flow<T>.catchResponseException(crossinline action: (e: ResponseException) -> Unit): Flow<T> {
    return commonCatch(action)
}

/**
 * Collects one property of the state: [action] runs for the first value and then only when that
 * property changes, not for changes elsewhere in the state.
 */
suspend fun <T, A> Flow<T>.collectState(property: KProperty1<T, A>, action: (A) -> Unit) {
    this.map { property.get(it) }
        .distinctUntilChanged()
        .collect { action(it) }
}

/**
 * Collects the page status of a PageState flow, the same way as [collectState].
 */
suspend fun <T, A> collectPageState(flow: Flow<T>, property: KProperty1<T, A>, action: (A) -> Unit) {
    flow.collectState(property, action)
}
