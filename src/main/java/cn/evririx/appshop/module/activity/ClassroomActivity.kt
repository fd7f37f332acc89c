/*
 * Shows a classroom page and can scroll to one of its sections, chosen by the "type" extra. After
 * the screen starts, it waits 500 ms and reads that section's screen position. Type 1, 2 or 3
 * targets cl2, cl3 or cl4; any other value leaves the target y at 0. The companion helper is the
 * entry point that sets the extra.
 */
package cn.evririx.appshop.module.activity

import android.content.Context
import android.content.Intent
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import cn.evririx.appshop.R
import cn.evririx.appshop.databinding.ActivityClassroomBinding
import cn.evririx.appshop.module.base.BaseActivity
import cn.evririx.appshop.module.viewmodel.BaseViewModel
import com.base.core.R as CoreR
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.delay

class ClassroomActivity : BaseActivity<ActivityClassroomBinding, BaseViewModel>() {

    companion object {
        /**
         * The default type 0 selects no section.
         */
        fun startClassroomActivity(context: Context,type :Int =0){
            context.startActivity(Intent(context,ClassroomActivity::class.java).putExtra("type",type))
        }
    }

    private var type = 0

    override fun getLayoutResID(): Int {
        return R.layout.activity_classroom
    }

    override fun initView() {
        transfStatusBar()
        hideActionBar()

        type = intent?.getIntExtra("type", 0)?:0
        dataBinding.clBarLayout.updatePadding(top = ImmersionBar.getStatusBarHeight(this))
        dataBinding.ivBarBack.setOnClickListener { view ->
            // 1000 ms 内的重复点击不处理
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = view.getTag(CoreR.id.zy_tag_view_click_time) as? Long
            if (currentTimeMillis - (lastClickTime ?: 0L) > 1000L) {
                view.setTag(CoreR.id.zy_tag_view_click_time, currentTimeMillis)
                finish()
            }
        }


        // The block runs once the lifecycle reaches STARTED, and positions are read only after the
        // 500 ms delay.
        lifecycleScope.launchWhenStarted {
            delay(500)
            val location = IntArray(2)
            when (type) {
                1 -> dataBinding.cl2.getLocationOnScreen(location)
                2 -> dataBinding.cl3.getLocationOnScreen(location)
                3 -> dataBinding.cl4.getLocationOnScreen(location)
                else -> {}
            }
            // Index 1 is the screen y. Example: a section at y 1200 gives fling(1200) and then
            // smoothScrollTo(0, 1200); for other types y stays 0.
            val y = location[1]
            dataBinding.nsv.fling(y)
            dataBinding.nsv.smoothScrollTo(0, y)
        }
    }

    override fun onReConnectNetClick() {
    }

    override fun initData() {
    }

    /**
     * Returning false means back is not handled here.
     */
    override fun onBackClick(): Boolean {
        return false
    }
}
