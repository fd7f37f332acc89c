/*
 * Pull-to-refresh outcomes: in progress, succeeded, or failed carrying the error.
 */
package com.base.core.base

sealed class RefreshStatus {
    data object RefreshLoading : RefreshStatus()

    data object RefreshSuccess : RefreshStatus()

    data class RefreshFail(val error: Throwable) : RefreshStatus()
}
