/*
 * Load-more paging outcomes: loading, success flagging whether more pages remain, or failure
 * carrying its error.
 */
package com.base.core.base

/**
 * 加载更多状态
 */
sealed class LoadStatus {
    data object LoadMoreLoading : LoadStatus()

    data class LoadMoreSuccess(val hasMore: Boolean) : LoadStatus()

    data class LoadMoreFail(val error: Throwable) : LoadStatus()
}
