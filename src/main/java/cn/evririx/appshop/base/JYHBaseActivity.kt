package cn.evririx.appshop.base

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import cn.evririx.appshop.ext.dismissLoadingExt
import cn.evririx.appshop.ext.setBarState
import cn.evririx.appshop.ext.showLoadingExt
import com.base.core.base.BaseViewModel
import com.base.core.base.BaseVmVbActivity
import com.base.core.base.UIEffect
import com.base.core.base.UIEvent
import com.base.core.base.UIState
import com.base.core.manager.AppManger

/**
 * Base activity for screens that own a view model and a view binding; it registers itself with
 * AppManger and pins the font scale of its resources to 1.
 */
@SuppressLint("Registered")
abstract class JYHBaseActivity<STATE : UIState, EVENT : UIEvent, EFFECT : UIEffect, VM : BaseViewModel<STATE, EVENT, EFFECT>, VB : ViewBinding> :
    BaseVmVbActivity<STATE, EVENT, EFFECT, VM, VB>() {

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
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
        AppManger.getInstance().removeActivity(this)
        // The loading dialog is dismissed after teardown as well, so none is left open when the
        // activity is destroyed.
        dismissLoadingExt()
    }

    override fun finish() {
        // The activity is removed on finish and again in onDestroy, so the list stays correct
        // whichever of the two runs.
        AppManger.getInstance().removeActivity(this)
        super.finish()
    }

    override fun onStop() {
        // The loading dialog is hidden before the screen goes to the background.
        dismissLoadingExt()
        super.onStop()
    }

    /**
     * Every resources lookup resets the font scale to default, so the user's system font scale
     * is ignored and text keeps fixed sizes.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        val configuration = Configuration(resources.configuration)
        configuration.fontScale = 1f //只重置字体缩放
        resources.updateConfiguration(
            configuration, resources.displayMetrics
        )
        return resources
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // When the system font scale changes, touching resources runs the override above and
        // resets the scale to default.
        if (newConfig.fontScale != 1f) {
            resources
        }
    }
}
