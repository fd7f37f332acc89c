package com.base.core.base

/**
 * 加载更多 下拉刷新数据
 */
data class LoadRefreshState(
    var loadStatus: LoadStatus = LoadStatus.LoadMoreLoading, // 加载更多状态
    var refreshStatus: RefreshStatus = RefreshStatus.RefreshLoading // 下拉刷新状态
) : UIState
