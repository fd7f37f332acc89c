/*
 * Handles password login. initView looks up the views and wires their listeners: phone input,
 * password visibility toggle, forgot password, switching to verification-code login, one-tap login
 * and the agreement links. A login tap runs loginByMobile, which checks the input and calls
 * mobileLogin. Depending on the reported status, it either opens GetVerCodeNewActivity or goes on
 * to pwdLogin. Both requests cache the returned entity in UserCenter. Only pwdLogin opens
 * MainActivity and closes this screen.
 */
package cn.evririx.appshop.module.activity

import android.content.Intent
import android.text.Editable
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import cn.evririx.appshop.R
import cn.evririx.appshop.databinding.ActivityLoginByMobileBinding
import cn.evririx.appshop.ext.textString
import cn.evririx.appshop.http.HttpSubscriber
import cn.evririx.appshop.http.net.NetManager
import cn.evririx.appshop.module.base.BaseActivity
import cn.evririx.appshop.module.entity.ContentEntity
import cn.evririx.appshop.module.entity.LoginMobileEntity
import cn.evririx.appshop.module.inte.OnContentListener
import cn.evririx.appshop.module.user.AutoLoginManager
import cn.evririx.appshop.module.user.UserCenter
import cn.evririx.appshop.module.viewmodel.BaseViewModel
import cn.evririx.appshop.utils.DimensUtil
import cn.evririx.appshop.utils.MD5Utils
import cn.evririx.appshop.utils.MyToast
import cn.evririx.appshop.utils.PhoneUtils
import cn.evririx.appshop.utils.UIUtils
import cn.evririx.appshop.utils.ViewUtils
import cn.evririx.appshop.widget.AgreementView
import cn.evririx.appshop.widget.XEditText
import cn.evririx.appshop.widget.dialog.AgreementDialog

import com.trello.rxlifecycle2.android.ActivityEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

//密码登录
class LoginByPwdActivity : BaseActivity<ActivityLoginByMobileBinding, BaseViewModel>() {


    /**
     * These views are nullable fields filled by findViewById in initView. Most handlers reach them
     * with ?., which skips the call while a field is still null, but initData, initAgreement and
     * loginByMobile use !! and throw if the lookup has not run.
     */
    private var llRegister: LinearLayout? = null
    private var tvVercodeLogin: TextView? = null
    private var etPhoneNumber: XEditText? = null
    private var btnNext: Button? = null
    private var etPwd: EditText? = null
    private var tvForgetPwd: TextView? = null
    private var vAgreement: AgreementView? = null
    private var llLoginByVerCode: LinearLayout? = null
    private var llLoginByAuto: LinearLayout? = null

    override fun getLayoutResID() = R.layout.activity_login_by_mobile

    /**
     * llRegister is dereferenced with !!, so it must already have been assigned by initView when
     * this runs.
     */
    override fun initData() {
        llRegister!!.visibility = View.VISIBLE
        tvVercodeLogin!!.setOnClickListener { gotoActivity(LoginByVerCodeActivity::class.java) }
    }

    override fun initView() {
        hideActionBar()
        transfStatusBar()
        findViewById<View>(R.id.imgBack).setOnClickListener { finish() }
        // Pushes the back button below the status bar. The top margin is the status bar height
        // plus 10dp, truncated by toInt. For example, a 72px bar plus 30px (10dp at 3x density)
        // gives a 102px margin.
        var params: ViewGroup.MarginLayoutParams = dataBinding!!.imgBack.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = (DimensUtil.getStatusBarHeight1(this) + DimensUtil.dp2px(10f)).toInt()
        dataBinding!!.imgBack.layoutParams = params

        llRegister = findViewById(R.id.ll_register)
        tvVercodeLogin = findViewById(R.id.tv_vercode_login)
        etPhoneNumber = findViewById(R.id.et_phone_number)
        btnNext = findViewById(R.id.btn_phone_next)
        btnNext?.setOnClickListener { loginByMobile() }
        etPhoneNumber?.setFiltersToPhone()
        // Each tap flips the selected state, and the new state picks the transformation: selected
        // shows plain text, unselected masks it. The cursor is then set to the text length so it
        // stays after the last character.
        dataBinding.imgPwd.setOnClickListener {
            dataBinding.imgPwd.setSelected(!dataBinding.imgPwd.isSelected)
            etPwd?.setTransformationMethod(
                if (dataBinding.imgPwd.isSelected) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
            )
            //获取EditText的文字
            etPwd?.textString()?.let {
                //读取文字
                val index: Int = it.length
                //光标显示到文字后
                etPwd?.setSelection(index)
            }
        }


        vAgreement = findViewById(R.id.v_agreement)
        initAgreement()

        // post defers the focus request until the view has been attached and laid out, then asks
        // for the keyboard to always be visible on this window.
        etPhoneNumber?.post {
            etPhoneNumber?.isFocusable = true
            etPhoneNumber?.isFocusableInTouchMode = true
            etPhoneNumber?.requestFocus()
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }

        etPhoneNumber?.setOnTextChangeListener(object : XEditText.OnTextChangeListener {
            override
            fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override
            fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override
            // The length is counted on nonSeparatorText, so any separators shown in the field are
            // ignored. The keyboard hides once 11 characters are entered.
            fun afterTextChanged(s: Editable) {
                if (etPhoneNumber?.nonSeparatorText?.length == 11) {
                    ViewUtils.hideKeyboard(this@LoginByPwdActivity, etPhoneNumber)
                }
            }
        })




        etPwd = findViewById(R.id.et_pwd)
        tvForgetPwd = findViewById(R.id.tv_forget_pwd)
        // The forgot-password path checks the phone number first. An invalid number shows a toast
        // and stops here. Otherwise GetVerCodeNewActivity opens with scene "SETTING", verCodeType
        // 1 and the number.
        tvForgetPwd?.setOnClickListener {
            val mobile = etPhoneNumber?.nonSeparatorText
            if (!PhoneUtils.isPhoneNum(mobile)) {
                notifyMsg("手机号码格式不正确")
                return@setOnClickListener
            }
            val intent = Intent(this, GetVerCodeNewActivity::class.java)
            intent.putExtra("scene", "SETTING")
            intent.putExtra("verCodeType", 1)
            intent.putExtra("mobile", mobile)
            startActivity(intent)
        }


        llLoginByVerCode = findViewById(R.id.ll_login_by_ver_code)
        llLoginByVerCode?.setOnClickListener { gotoActivity(LoginByVerCodeActivity::class.java) }
        llLoginByAuto = findViewById(R.id.ll_login_by_auto)
        // One-tap login starts only when AutoLoginManager reports a successful prefetch. Otherwise
        // a toast asks the user to check the SIM card and mobile data.
        llLoginByAuto?.setOnClickListener {
            if (!AutoLoginManager.getInstance().isPrefetchResultSuccess) {
                MyToast.makeText("获取本机手机号失败，请检查SIM卡是否可用，且已开启数据流量")
                return@setOnClickListener
            }
            AutoLoginManager.getInstance().gotoLogin(this, false)
        }

        ViewUtils.saturationView(this, ViewUtils.isGray)
    }

    /**
     * Builds the agreement line from text segments. Two segments are links: the first fetches
     * content 2, the second content 6. Each link queries only when tapped and shows the returned
     * name and content in an AgreementDialog. show() is called last, after every segment has been
     * added.
     */
    private fun initAgreement() {
        vAgreement!!
            .clear()
            .addText("我已阅读并同意", resources.getColor(R.color.color_989A9C))
            .addText("《注册协议》", resources.getColor(R.color.color_070707)) {
                viewModel!!.commHttpRequest.queryCommonContent(2, object : OnContentListener() {
                    override fun onContent(data: ContentEntity.ContentData) {
                        AgreementDialog(this@LoginByPwdActivity).setTitle(data.name).setContent(data.content).show()
                    }
                })
            }
            .addText("以及")
            .addText("《隐私政策》", resources.getColor(R.color.color_070707)) {
                viewModel!!.commHttpRequest.queryCommonContent(6, object : OnContentListener() {
                    override fun onContent(data: ContentEntity.ContentData) {
                        AgreementDialog(this@LoginByPwdActivity).setTitle(data.name).setContent(data.content).show()
                    }
                })
            }
            .show()
    }

    /**
     * The checks run in order: phone format, then password rule, then the agreement box. The first
     * failure shows its message and returns before any loading or network call. The password is
     * only checked here; this request sends an empty string in its place, and the hashed password
     * goes out later in pwdLogin.
     */
    private fun loginByMobile() {
        val mobile = etPhoneNumber!!.nonSeparatorText
        val pwd = etPwd!!.text.toString()
        if (!PhoneUtils.isPhoneNum(mobile)) {
            notifyMsg("手机号码格式不正确")
            return
        }
        if (!UIUtils.isPwdEnable(pwd)) {
            MyToast.makeText("密码需为8-16位，且同时包含数字与字母")
            return
        }
        if (!vAgreement!!.isChecked()) {
            MyToast.makeText("请先勾选同意注册协议")
            return
        }
        showLoading()
        // Work runs on the IO scheduler and results arrive on the main thread. bindUntilEvent
        // drops the subscription when the activity is destroyed, so no callback touches a
        // destroyed screen. loadingDialog is handed to HttpSubscriber along with the request.
        NetManager.getNetService().mobileLogin("PASSWORD_SIMPLE_LOGIN", mobile, "", 2)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : HttpSubscriber<LoginMobileEntity>(loadingDialog) {
                override fun onFail(statusCode: String, msg: String, tag: Any) {
                    // Status "1010" sends the user to verification-code entry with verCodeType 0
                    // and no scene. Any other failure shows the server message.
                    if ("1010" == statusCode) {
                        val intent = Intent(this@LoginByPwdActivity, GetVerCodeNewActivity::class.java)
                        intent.putExtra("verCodeType", 0)
                        intent.putExtra("mobile", mobile)
                        startActivity(intent)
                    } else {
                        notifyMsg(msg)
                    }
                }

                override fun onSuccess(entity: LoginMobileEntity?) {
                    // A null entity is ignored. Otherwise the result is cached before branching.
                    // Status 1 or 2 goes on to the password request. Status 3 opens verification
                    // with verCodeType 0 and scene "SETTING". Any other status leaves the user on
                    // this screen with only the cached info.
                    entity?.apply {
                        UserCenter.getInstance().cacheLoginInfo(entity)
                        when (entity.data.loginStatus) {
                            1, 2 -> {
                                pwdLogin(mobile!!, pwd)
                            }
                            3 -> {
                                val intent = Intent(this@LoginByPwdActivity, GetVerCodeNewActivity::class.java)
                                intent.putExtra("verCodeType", 0)
                                intent.putExtra("scene", "SETTING")
                                intent.putExtra("mobile", mobile)
                                startActivity(intent)
                            }
                        }
                    }
                }
            })
    }

    private fun dealwithData(entity: LoginMobileEntity, oscType: Int, mobile: String, pwd: String) {
    }

    private fun notifyMsg(msg: String?) {
        MyToast.makeText(msg)
    }

    /**
     * Second step of login. The password is sent as its MD5 hash, never raw, using the same scene
     * string as mobileLogin.
     */
    private fun pwdLogin(mobile: String, pwd: String) {
        showLoading()
        NetManager.getNetService().passwordLogin("PASSWORD_SIMPLE_LOGIN", mobile, MD5Utils.md5(pwd), 2)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : HttpSubscriber<LoginMobileEntity>(loadingDialog) {
                override fun onFail(statusCode: String, msg: String, tag: Any) {
                    notifyMsg(msg)
                }

                // On success the entity is cached, MainActivity is opened, AutoLoginManager closes
                // its own activity and this activity finishes. Back navigation from the main
                // screen therefore does not return to login.
                override fun onSuccess(entity: LoginMobileEntity?) {
                    entity?.apply {
                        UserCenter.getInstance().cacheLoginInfo(entity)
                        gotoActivity(MainActivity::class.java)
                        AutoLoginManager.getInstance().quitActivity()
                        finish()
                    }
                }
            })
    }

    override fun onBackClick(): Boolean {
        return false
    }

    override fun onReConnectNetClick() {
    }
}
