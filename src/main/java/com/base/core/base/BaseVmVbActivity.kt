/*
 * Base activity that ties a view model to a view-binding layout and reflects the view model's
 * loading and page state on screen. The view model is created lazily on first access, without
 * thread synchronization. initView runs the subclass's createObserver and wraps the root view with
 * LoadSir, whose retry calls restartLoadData. It then starts two collectors: one toggles the
 * loading dialog and the other switches the LoadSir page.
 */
package com.base.core.base

import android.os.Bundle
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
 * Activity基类
 */
abstract class BaseVmVbActivity<STATE : UIState, EVENT : UIEvent, EFFECT : UIEffect, out VM : BaseViewModel<STATE, EVENT, EFFECT>, VB : ViewBinding> : BaseVbActivity<VB>() {

    /**
     * 懒加载
     */
    val mViewModel: VM by lazy(LazyThreadSafetyMode.NONE) { ViewModelCreator.createViewModel<VM>(javaClass, this) }

    /**
     * 缺省页管理类
     */
    lateinit var loadsir: LoadService<Any>

    /**
     * Subclasses register their own observers here. It runs before loadsir is assigned, so it must
     * not read loadsir directly, because reading an unassigned lateinit property throws.
     */
    abstract fun createObserver()
    abstract fun restartLoadData()

    /**
     * 添加页面加载监听
     */
    private fun addLoadingObserve() {
        //加载对话框
        lifecycleScope.launchWhenStarted {
            // Each Boolean shows the loading dialog when true and hides it when false. Collection
            // runs only while the activity is at least started.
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
                        // An error whose message is null falls back to a fixed default text.
                        showError(loadsir, it.error.message ?: "数据加载出错啦~")
                    }

                    is PageStatus.Empty -> {
                        showEmpty(loadsir, it.message, it.resId)
                    }

                    else -> {
                        // Any status other than success, error or empty restores the normal
                        // content.
                        showContent(loadsir)
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        createObserver()
        //LoadSir替换根布局
        loadsir = mViewBind.root.setupLoadSir {
            //点击重试的时候调用 子类实现的获取数据方法
            restartLoadData()
        }
        //添加loading弹窗显示隐藏监听、显示内容、错误、空状态页面
        addLoadingObserve()
    }
}
