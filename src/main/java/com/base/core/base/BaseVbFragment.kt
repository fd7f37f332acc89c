/*
 * A base fragment that inflates the subclass's view binding in onCreateView, runs initView right
 * after, and drops the binding in onDestroyView. lazyLoadData runs once, on the first onResume,
 * and not on later resumes.
 */
package com.base.core.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.base.core.util.ViewBindingInflater

abstract class BaseVbFragment<VB : ViewBinding> : Fragment() {

    private var _binding: VB? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * then.
     */
    val mViewBind: VB get() = _binding!!
    lateinit var mActivity: AppCompatActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast fails if the host is not an AppCompatActivity.
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ViewBindingInflater.inflate<VB>(this.javaClass, layoutInflater)
        initView(savedInstanceState);
        return mViewBind.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    abstract fun initView(savedInstanceState: Bundle?)

    open fun initData() {
    }

    /**
     * 懒加载数据
     */
    abstract fun lazyLoadData()

    /**
     * Kept per fragment instance, not per view, so rebuilding the view does not trigger another
     * lazy load.
     */
    private var isFirstLoad = true

    override fun onResume() {
        super.onResume()
        //初始化数据
        if (isFirstLoad) {
            lazyLoadData()
            isFirstLoad = false
        }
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
