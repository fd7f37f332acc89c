/*
 * Fragment base for screens with a view model and a view binding. lazyLoadData does nothing unless
 * a subclass overrides it, and the loading hooks go to the shared loading extensions, ignoring the
 * message text.
 */
package cn.evririx.appshop.base

import android.annotation.SuppressLint
import androidx.viewbinding.ViewBinding
import cn.evririx.appshop.ext.dismissLoadingExt
import cn.evririx.appshop.ext.showLoadingExt
import com.base.core.base.BaseViewModel
import com.base.core.base.BaseVmVbFragment
import com.base.core.base.UIEffect
import com.base.core.base.UIEvent
import com.base.core.base.UIState

@SuppressLint("Registered")
abstract class JYHBaseFragment<STATE : UIState, EVENT : UIEvent, EFFECT : UIEffect, VM : BaseViewModel<STATE, EVENT, EFFECT>, VB : ViewBinding> :
    BaseVmVbFragment<STATE, EVENT, EFFECT, VM, VB>() {

    override fun lazyLoadData() {
    }

    override fun showLoading(message: String) {
        showLoadingExt()
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }
}
