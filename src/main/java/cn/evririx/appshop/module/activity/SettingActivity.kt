/*
 * Builds the settings screen: it styles the bars, binds a recommendation switch to a cached flag,
 * and wires click handlers for two agreement items, account destruction and logout. Each click
 * handler is debounced by a timestamp kept in the view's tag. Agreement items fetch text by a
 * numeric code through the view model and show it in a bottom dialog. Destroy and logout each call
 * perfectMobileNoPermission and then open a confirmation dialog whose callback sends a request
 * that ends in UserCenter logout on success. Debug builds also show a row for switching between
 * two network environments, which logs out and restarts the app.
 */
package cn.evririx.appshop.module.activity

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import cn.evririx.appshop.BuildConfig
import cn.evririx.appshop.R
import cn.evririx.appshop.databinding.ActivitySettingBinding
import cn.evririx.appshop.ext.restartApp
import cn.evririx.appshop.http.HttpSubscriber
import cn.evririx.appshop.http.BaseResponseEntity
import cn.evririx.appshop.http.net.NetManager
import cn.evririx.appshop.http.network.NetworkManager
import cn.evririx.appshop.module.base.BaseActivity
import cn.evririx.appshop.module.entity.ContentEntity
import cn.evririx.appshop.module.entity.DestroyAccountEntity
import cn.evririx.appshop.module.inte.OnContentListener
import cn.evririx.appshop.module.user.AutoLoginManager
import cn.evririx.appshop.module.user.UserCenter
import cn.evririx.appshop.module.viewmodel.BaseViewModel
import cn.evririx.appshop.utils.CacheUtils
import cn.evririx.appshop.utils.MyToast
import cn.evririx.appshop.widget.dialog.AgreementBottomDialog
import cn.evririx.appshop.widget.dialog.DestroyDialog
import cn.evririx.appshop.widget.dialog.JYHBottomOptionsDialog
import cn.evririx.appshop.widget.dialog.LogoutDialog
import com.base.core.util.CoroutineUtils
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 设置界面
 */
class SettingActivity : BaseActivity<ActivitySettingBinding, BaseViewModel>() {

    /**
     * Runs setup in order: bar styling, then the switch and click listeners; the network-switch
     * row is prepared only when BuildConfig.DEBUG is true.
     */
    override fun initView() {
        setStatusBarColor(R.color.color_F5F5F5)
        setActionBarTitle("设置")
        getmActionBar().setBgColor(ContextCompat.getColor(this, R.color.color_F5F5F5))
        initSwitch()
        initListener()
        if (BuildConfig.DEBUG) {
            initTest()
        }
    }

    override fun initData() {
    }

    private fun initListener() {
        //隐私协议
        dataBinding.asPrivacyProtocol.setOnClickListener {
            // Debounce: the last accepted click time is read from the view tag, defaulting to 0 so
            // the first click always passes; a click at 5000 ms after one stored at 4500 ms gives
            // 500, which is not above 1000, so it is ignored and the stamp stays at 4500.
            if (System.currentTimeMillis() - (it.getTag(com.base.core.R.id.zy_tag_view_click_time) as? Long ?: 0L) > 1000) {
                it.setTag(com.base.core.R.id.zy_tag_view_click_time, System.currentTimeMillis())
                // Passes 6 as the content code for the privacy item; the registration item below
                // passes 2.
                showAgreement(6)
            }
        }
        //注册协议
        dataBinding.asRegisteProtocol.setOnClickListener {
            if (System.currentTimeMillis() - (it.getTag(com.base.core.R.id.zy_tag_view_click_time) as? Long ?: 0L) > 1000) {
                it.setTag(com.base.core.R.id.zy_tag_view_click_time, System.currentTimeMillis())
                showAgreement(2)
            }
        }
        //销毁账号
        dataBinding.asDestroy.setOnClickListener {
            if (System.currentTimeMillis() - (it.getTag(com.base.core.R.id.zy_tag_view_click_time) as? Long ?: 0L) > 1000) {
                it.setTag(com.base.core.R.id.zy_tag_view_click_time, System.currentTimeMillis())

                AutoLoginManager
                    .getInstance()
                    .perfectMobileNoPermission(this@SettingActivity, false, null)
                // destroyAccount is reached only through the dialog's onDestroy callback, so the
                // request waits for the user to confirm.
                val dialog = DestroyDialog(this@SettingActivity).setOnMyClickListener(object : DestroyDialog.OnAgreeClickListener {
                    override fun onDestroy() {
                        destroyAccount()
                    }
                })
                dialog.show()
            }
        }
        //退出登录
        dataBinding.asLogout.setOnClickListener {
            if (System.currentTimeMillis() - (it.getTag(com.base.core.R.id.zy_tag_view_click_time) as? Long ?: 0L) > 1000) {
                it.setTag(com.base.core.R.id.zy_tag_view_click_time, System.currentTimeMillis())
                AutoLoginManager
                    .getInstance()
                    .perfectMobileNoPermission(this@SettingActivity, false, null)
                // Logout likewise waits for onLogout, and the local logout happens only after the
                // token request succeeds.
                val dialog = LogoutDialog(this@SettingActivity).setOnMyClickListener(object : LogoutDialog.OnAgreeClickListener {
                    override fun onLogout() {
                        unBindPushToken()
                    }
                })
                dialog.show()
            }
        }
    }

    /**
     * Looks up agreement content by code and opens a bottom dialog with its name and content once
     * the listener receives it; the !! assertion throws if viewModel is null.
     */
    fun showAgreement(code: Int) {
        viewModel!!.commHttpRequest.queryCommonContent(
            code,
            object : OnContentListener() {

                override fun onContent(data: ContentEntity.ContentData) {
                    AgreementBottomDialog(this@SettingActivity)
                        .setData(data.name, data.content)
                        .show()
                }
            })
    }

    /**
     * Shows loading, then runs the destroy request on the io scheduler and handles the result on
     * the main thread; bindUntilEvent(DESTROY) drops the result if the activity is destroyed
     * first. On success the server's data text is toasted and the user is logged out locally; on
     * failure only the message is toasted.
     */
    fun destroyAccount() {
        showLoading()
        NetManager.getNetService()
            .destroy("")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(object : HttpSubscriber<DestroyAccountEntity?>(null) {
                override fun onSuccess(entity: DestroyAccountEntity?) {
                    MyToast.makeText(entity?.data)
                    UserCenter.getInstance().logout()
                }

                override fun onFail(statusCode: String, msg: String, tag: Any) {
                    MyToast.makeText(msg)
                }
            })
    }

    /**
     * Sends the cached push_token, or an empty default when none is stored, with flag 1; since
     * logout runs only in onSuccess, a failed request leaves the user logged in and shows the
     * error message.
     */
    fun unBindPushToken() {
        showLoading()
        NetManager.getNetService()
            .uploadPushToken(CacheUtils.getStringData("push_token", ""), 1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(object : HttpSubscriber<BaseResponseEntity?>(null) {
                override fun onSuccess(entity: BaseResponseEntity?) {
                    UserCenter.getInstance().logout()
                }

                override fun onFail(statusCode: String, msg: String, tag: Any) {
                    MyToast.makeText(msg)
                }
            })
    }

    private fun initSwitch() {
        // With no cached value the switch starts checked.
        val isRecommendOpen = CacheUtils.getBooleanData("is_recommend_open", true)
        dataBinding.smRecommend.isChecked = isRecommendOpen
        // Every toggle writes the new state straight to the cache, so it persists without a save
        // step.
        dataBinding.smRecommend.setOnCheckedChangeListener { buttonView, isChecked ->
            CacheUtils.cacheBooleanData("is_recommend_open", isChecked)
        }
    }

    private fun initTest() {
        dataBinding.ttiSwitchNetwork.isVisible = true
        dataBinding.ttiSwitchNetwork.setMiddleText(NetworkManager.getNetworkName())
        dataBinding.ttiSwitchNetwork.setMiddleClick {
            // Option index 0 is the first entry and maps to network type 1; index 1 maps to type
            // 2.
            JYHBottomOptionsDialog(mutableListOf("线上", "测试")) {
                when (it) {
                    0 -> {
                        // Choosing the environment already in use returns early, skipping logout
                        // and restart.
                        if (NetworkManager.getNetworkType() == 1) {
                            return@JYHBottomOptionsDialog
                        }
                        // Any logged-in session is ended before the network type changes.
                        if (UserCenter.getInstance().isLogin) {
                            UserCenter.getInstance().logout()
                        }
                        NetworkManager.switchNetwork(1)
                        showLoading()
                        // restartApp runs from a main-thread job launched with 1000L, while the
                        // loading indicator is showing.
                        CoroutineUtils.launchMainJob(1000L) {
                            this@SettingActivity.restartApp()
                        }
                    }
                    1 -> {
                        if (NetworkManager.getNetworkType() == 2) {
                            return@JYHBottomOptionsDialog
                        }
                        if (UserCenter.getInstance().isLogin) {
                            UserCenter.getInstance().logout()
                        }
                        NetworkManager.switchNetwork(2)
                        showLoading()
                        CoroutineUtils.launchMainJob(1000L) {
                            this@SettingActivity.restartApp()
                        }
                    }
                }

            }.showDialog(this@SettingActivity.supportFragmentManager)
        }
    }

    override fun onBackClick(): Boolean {
        return false
    }

    override fun onReConnectNetClick() {
    }

    /**
     * Supplies the layout the base activity inflates into ActivitySettingBinding.
     */
    override fun getLayoutResID(): Int {
        return R.layout.activity_setting
    }


}
