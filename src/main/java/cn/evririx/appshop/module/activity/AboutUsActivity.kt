/*
 * Shows a fixed screen whose only action is the back icon, which closes it with a one-second guard
 * against repeated taps. initView pads the top bar by the status bar height, and initData and the
 * reconnect hook are empty.
 */
package cn.evririx.appshop.module.activity

import androidx.core.view.updatePadding
import cn.evririx.appshop.R
import cn.evririx.appshop.databinding.ActivityAboutUsBinding
import cn.evririx.appshop.module.base.BaseActivity
import cn.evririx.appshop.module.viewmodel.BaseViewModel
import com.base.core.R as CoreR
import com.gyf.immersionbar.ImmersionBar

class AboutUsActivity :BaseActivity<ActivityAboutUsBinding,BaseViewModel>(){

    override fun getLayoutResID(): Int {
        return R.layout.activity_about_us
    }

    override fun initView() {
        transfStatusBar()
        hideActionBar()
        // The bar is pushed down by the real status bar height so its contents do not sit under
        // the status bar.
        dataBinding.clBarLayout.updatePadding(top = ImmersionBar.getStatusBarHeight(this))
        dataBinding.ivBarBack.setOnClickListener { view ->
            // 防止重复点击：距上次点击不足 1 秒则忽略
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = view.getTag(CoreR.id.zy_tag_view_click_time) as? Long
            // A missing or non-Long tag counts as 0, so the first tap always closes the screen; a
            // second tap 800 ms after a stored tap is ignored.
            if (currentTimeMillis - (lastClickTime ?: 0L) > 1000L) {
                view.setTag(CoreR.id.zy_tag_view_click_time, currentTimeMillis)
                finish()
            }
        }
    }

    override fun initData() {
    }

    override fun onReConnectNetClick() {
    }

    override fun onBackClick(): Boolean = false
}
