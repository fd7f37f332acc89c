/*
 * Base fragment that ties a view model to a view-binding layout and reflects its loading and page
 * state on screen. onActivityCreated creates the view model, runs createObserver, and wraps the
 * root view with LoadSir, whose retry calls restartLoadData. It then starts the loading and
 * page-state collectors and finally calls initData. onAttach stores the host activity as
 * mActivity.
 */
package com.base.core.base

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.base.core.extensions.collectPageState
import com.base.core.helper.ViewModelCreator
import com.base.core.helper.setupLoadSir
import com.base.core.helper.showContent
import com.base.core.helper.showEmpty
import com.base.core.helper.showError
import com.kingja.loadsir.core.LoadService

/**
 * Fragment基类
 */
abstract class BaseVmVbFragment<STATE : UIState, EVENT : UIEvent, EFFECT : UIEffect, VM : BaseViewModel<STATE, EVENT, EFFECT>, VB : ViewBinding> : BaseVbFragment<VB>() {

    /**
     * 是否第一次加载
     */
    private var isFirst: Boolean = true

    /**
     * This is assigned only in onActivityCreated. Reading it earlier throws, because it is
     * lateinit.
     */
    lateinit var mViewModel: VM

    /**
     * 缺省页管理类
     */
    lateinit var loadsir: LoadService<Any>

    abstract fun createObserver()
    abstract fun restartLoadData()

    /**
     * 添加页面加载监听
     */
    private fun addLoadingObserve() {
        //加载对话框
        lifecycleScope.launchWhenStarted {
            // This runs only while the fragment is at least started. A true value shows the
            // loading dialog and false dismisses it.
            mViewModel.loadingEffect.collect {
                when (it) {
                    true -> showLoading()
                    false -> dismissLoading()
                }
            }
        }

        //页面加载状态
        lifecycleScope.launchWhenStarted {
            collectPageState(mViewModel.pageState, PageState::pageStatus) {
                when (it) {
                    is PageStatus.Success -> {
                        loadsir.showSuccess()
                    }

                    is PageStatus.Error -> {
                        // A null error message is replaced by a fixed default text.
                        showError(loadsir, it.error.message ?: "数据加载出错啦~")
                    }

                    is PageStatus.Empty -> {
                        showEmpty(loadsir, it.message, it.resId)
                    }

                    else -> {
                        showContent(loadsir)
                    }
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model must be created before createObserver and the collectors, because all of
        // them read mViewModel.
        mViewModel = ViewModelCreator.createViewModel<VM>(javaClass, this)
        createObserver()
        //LoadSir替换根布局
        loadsir = mViewBind.root.setupLoadSir {
            //点击重试的时候调用 子类实现的获取数据方法
            restartLoadData()
        }
        //添加loading弹窗显示隐藏监听、显示内容、错误、空状态页面
        addLoadingObserve()
        // initData is called last, after the view model, observers and loadsir all exist.
        initData()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the host is not an AppCompatActivity.
        mActivity = context as AppCompatActivity
    }
}
