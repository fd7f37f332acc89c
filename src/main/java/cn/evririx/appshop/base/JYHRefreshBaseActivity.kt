/*
 * Activity base for list screens built on JyhActivityRefreshBinding: it watches the view model's
 * loadRefreshState and drives the srlRefresh view, ending the refresh and load-more indicators and
 * switching its no-more-data flag. Two coroutines each watch one slice of the state, and both run
 * only while the activity is at least started.
 */
package cn.evririx.appshop.base

import android.annotation.SuppressLint
import androidx.lifecycle.lifecycleScope
import cn.evririx.appshop.databinding.JyhActivityRefreshBinding
import com.base.core.base.BaseViewModel
import com.base.core.base.LoadRefreshState
import com.base.core.base.LoadStatus
import com.base.core.base.RefreshStatus
import com.base.core.base.UIEffect
import com.base.core.base.UIEvent
import com.base.core.base.UIState
import com.base.core.extensions.collectState

@SuppressLint("Registered")
abstract class JYHRefreshBaseActivity<STATE : UIState, EVENT : UIEvent, EFFECT : UIEffect, VM : BaseViewModel<STATE, EVENT, EFFECT>> :
    JYHBaseActivity<STATE, EVENT, EFFECT, VM, JyhActivityRefreshBinding>() {

    override fun createObserver() {
        //处理加载更多
        lifecycleScope.launchWhenStarted {
            // A load-more success with hasMore false marks the list as finished; with hasMore true
            // the flag is cleared so paging can go on.
            mViewModel.loadRefreshState.collectState(LoadRefreshState::loadStatus) {
                when (it) {
                    is LoadStatus.LoadMoreSuccess -> {
                        mViewBind.srlRefresh.finishLoadMore()
                        if (!it.hasMore) {
                            mViewBind.srlRefresh.finishLoadMoreWithNoMoreData()
                        } else {
                            mViewBind.srlRefresh.setNoMoreData(false)
                        }
                    }
                    is LoadStatus.LoadMoreFail -> {
                        mViewBind.srlRefresh.finishLoadMore()
                    }
                    else -> {}
                }
            }
        }
        //处理刷新
        lifecycleScope.launchWhenStarted {
            mViewModel.loadRefreshState.collectState(LoadRefreshState::refreshStatus) {
                when (it) {
                    is RefreshStatus.RefreshSuccess -> {
                        mViewBind.srlRefresh.finishRefresh()
                        // A successful refresh clears the no-more-data flag set by an earlier last
                        // page, so loading more works again.
                        mViewBind.srlRefresh.setNoMoreData(false)
                    }
                    is RefreshStatus.RefreshFail -> {
                        // A failed refresh only stops the indicator and leaves the no-more-data
                        // flag as it was.
                        mViewBind.srlRefresh.finishRefresh()
                    }
                    else -> {}
                }
            }
        }
    }
}
