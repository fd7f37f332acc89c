/*
 * Test screen that sends LoadData to its view model when the view is set up and again on restart,
 * then writes the state's data into the text view. A loading dialog follows a boolean loading flow
 * from a CommonViewModel obtained through GlobalViewModelProvider. The button starts a network
 * request through a CommonViewModel fetched by the same provider call.
 */
package cn.evririx.appshop.test

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.lifecycleScope
import cn.evririx.appshop.base.JYHBaseActivity
import cn.evririx.appshop.base.ViewEffect
import cn.evririx.appshop.databinding.JyhActivityTestBinding
import cn.evririx.appshop.ext.dismissLoadingExt
import cn.evririx.appshop.ext.showLoadingExt
import cn.evririx.appshop.http.network.apiService
import cn.evririx.appshop.mvi.common.CommonViewModel
import cn.evririx.appshop.utils.GlobalViewModelProvider
import com.base.core.extensions.collectState
import com.base.core.extensions.singleClick

class JYHTestActivity :
    JYHBaseActivity<JYHTestViewState, JYHTestViewEvent, ViewEffect, JYHTestViewModel, JyhActivityTestBinding>() {
    // 创建效果的ViewModel实例
    private val viewModel: CommonViewModel =
        GlobalViewModelProvider.getScopeViewModel(CommonViewModel::class.java)

    /**
     * initView and restartLoadData both call this, so the first load and a reload send the same
     * event.
     */
    private fun loadData() {
        mViewModel.handleEvent(JYHTestViewEvent.LoadData)
    }


    /**
     * [JYHBaseActivity.createObserver]
     */
    override fun createObserver() {
        /**
         * 订阅加载状态
         */
        lifecycleScope.launchWhenStarted {
            // true shows the loading dialog and false dismisses it; collection is suspended while
            // the screen is below STARTED.
            viewModel.loadingEffect.collect {
                if (it) showLoadingExt() else dismissLoadingExt()
            }
        }
        /**
         * 订阅页面状态
         */
        lifecycleScope.launchWhenStarted {
            mViewModel.state.collectState(JYHTestViewState::data) {
                Log.i("iiiii", "addLoadingObserve: $it")
                // Null data leaves the previous text unchanged.
                it?.let {
                    mViewBind.tv.setText(it.toString())
                }
            }
        }
    }


    /**
     * [JYHTestActivity.initView]
     */
    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        // This local shadows the viewModel field, and the click handler below uses it.
        val viewModel =
            GlobalViewModelProvider.getScopeViewModel(CommonViewModel::class.java)

        loadData()

        /**
         * 这个是点击事件的拓展函数,可以防抖
         */
        mViewBind.btn.singleClick {
            // Each tap that gets through starts its own request coroutine in the activity's
            // lifecycle scope.
            this@JYHTestActivity.lifecycleScope.launchWhenStarted {
                viewModel.networkRequest(
                    { apiService.loginDefaultConfig() },
                    { },
                    { },
                    true
                )
            }
        }

    }

    /**
     * [JYHTestActivity.restartLoadData]
     */
    override fun restartLoadData() {
        loadData()
    }


}
