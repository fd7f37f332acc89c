/*
 * Whole-page states: loading, success, empty (default message, optional resource id), or error
 * carrying its throwable.
 */
package com.base.core.base

/**
 * 页面状态
 */
sealed class PageStatus {
    data object Loading : PageStatus()

    data object Success : PageStatus()

    data class Empty(val message: String = "暂无数据",val resId: Int? = null) : PageStatus()

    data class Error(val error: Throwable) : PageStatus()
}
