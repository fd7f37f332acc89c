/*
 * Binding-only activity base that registers itself with AppManger in initView, sends loading
 * requests to the shared loading extensions, and keeps text at the default font scale.
 * Registration in initView pairs with removal in finish, while onStop and onDestroy both close any
 * open loading indicator.
 */
package cn.evririx.appshop.base

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import cn.evririx.appshop.ext.dismissLoadingExt
import cn.evririx.appshop.ext.setBarState
import cn.evririx.appshop.ext.showLoadingExt
import com.base.core.base.BaseVbActivity
import com.base.core.manager.AppManger

@SuppressLint("Registered")
abstract class JYHBaseVBActivity<VB : ViewBinding> : BaseVbActivity<VB>() {

    override fun initView(savedInstanceState: Bundle?) {
        setBarState(true)
        AppManger.getInstance().addActivity(this)
    }

    override fun showLoading(message: String) {
        showLoadingExt()
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissLoadingExt()
    }

    override fun finish() {
        AppManger.getInstance().removeActivity(this)
        super.finish()
    }

    /**
     * The indicator is dismissed before super.onStop, so no loading indicator is left over a
     * hidden screen.
     */
    override fun onStop() {
        dismissLoadingExt()
        super.onStop()
    }

    /**
     * Resets the font scale of resources to default, so the system font scale has no effect here.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        val configuration = Configuration(resources.configuration)
        configuration.fontScale = 1f //只重置字体缩放
        // This changes the shared Resources object in place on every lookup, so a system font
        // scale of 1.3 reads as 1 here.
        resources.updateConfiguration(
            configuration, resources.displayMetrics
        )
        return resources
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reading resources calls getResources, which applies scale 1 again right after the
        // change.
        if (newConfig.fontScale != 1f) {
            resources
        }
    }
}
