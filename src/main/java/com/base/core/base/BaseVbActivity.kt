/*
 * Gives activities a shared shell: a base layout with a title header and a content container that
 * the subclass's own view binding is inserted into. onCreate sets the shell as the content view,
 * adds the subclass binding's root to the container, and then calls initView. So by the time
 * initView runs, the header and the binding are both ready.
 */
package com.base.core.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.base.core.databinding.ActivityBaseBinding
import com.base.core.weight.head.HeadTitleView
import androidx.core.view.isGone
import com.base.core.util.ViewBindingInflater
import kotlin.LazyThreadSafetyMode

abstract class BaseVbActivity<VB : ViewBinding> : AppCompatActivity() {

    abstract fun initView(savedInstanceState: Bundle?)
    private lateinit var mBaseBinding: ActivityBaseBinding
    /**
     * Created on first access from the concrete activity class. The lazy mode uses no locking, so
     * it assumes access from a single thread.
     */
    val mViewBind: VB by lazy(LazyThreadSafetyMode.NONE) {
        ViewBindingInflater.inflate<VB>(this.javaClass, this.layoutInflater)
    }

    private fun init(savedInstanceState: Bundle?) {
        initView(savedInstanceState)
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBaseBinding = ActivityBaseBinding.inflate(LayoutInflater.from(this))
        setContentView(mBaseBinding.root)
        mBaseBinding.layoutContent.addView(mViewBind.root)
        init(savedInstanceState)
    }

    fun getHeadActionBar(): HeadTitleView {
        return mBaseBinding.headTitle
    }

    fun hideActionBar(){
        mBaseBinding.headTitle.isGone = true
    }

    /**
     * 显示loading框
     */
    abstract fun showLoading(message: String = "请求网络中...")

    /**
     * 隐藏loading框
     */
    abstract fun dismissLoading()

}
