/*
 * Binding-only fragment base: lazyLoadData is empty by default, and showLoading drops its message
 * and shows the shared loading indicator.
 */
package cn.evririx.appshop.base

import android.annotation.SuppressLint
import androidx.viewbinding.ViewBinding
import cn.evririx.appshop.ext.dismissLoadingExt
import cn.evririx.appshop.ext.showLoadingExt
import com.base.core.base.BaseVbFragment

@SuppressLint("Registered")
abstract class JYHBaseVBFragment<VB : ViewBinding> : BaseVbFragment<VB>() {

    override fun lazyLoadData() {
    }

    override fun showLoading(message: String) {
        showLoadingExt()
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }
}
