/*
 * Lets the user set a login password after signing in, then moves on to the main screen. The scene
 * and mobile values come from the launching intent, and both are sent with the password request.
 * initView finds the input views and wires the eye toggles, the agreement links and the skip
 * action. initData then reads the intent extras. pwdLogin checks the two entries, sends MD5 hashes
 * of them, and calls gotoMain on success. Skipping calls gotoMain without any request.
 */
package cn.evririx.appshop.module.activity

import android.app.Activity
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.core.content.ContextCompat
import cn.evririx.appshop.R
import cn.evririx.appshop.databinding.ActivityLoginSetPwdBinding
import cn.evririx.appshop.ext.textString
import cn.evririx.appshop.http.HttpSubscriber
import cn.evririx.appshop.http.net.NetManager
import cn.evririx.appshop.module.base.BaseActivity
import cn.evririx.appshop.module.entity.ContentEntity
import cn.evririx.appshop.module.entity.LoginSetPwdEntity
import cn.evririx.appshop.module.inte.OnContentListener
import cn.evririx.appshop.module.user.AutoLoginManager
import cn.evririx.appshop.module.viewmodel.BaseViewModel
import cn.evririx.appshop.utils.MD5Utils
import cn.evririx.appshop.utils.MyToast
import cn.evririx.appshop.utils.UIUtils
import cn.evririx.appshop.utils.ViewUtils
import cn.evririx.appshop.widget.AgreementView
import cn.evririx.appshop.widget.dialog.AgreementDialog
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

//设置密码页面
class LoginSetPwdActivity : BaseActivity<ActivityLoginSetPwdBinding, BaseViewModel>() {
    private var etPwd: EditText? = null
    private var etPwdAgain: EditText? = null
    private var btnPwdLogin: Button? = null
    private var vAgreement: AgreementView? = null
    /**
     * Taken as-is from the "mobile" extra, so it may be null, and it is passed unchanged to
     * settingPassword.
     */
    private var mobile: String? = null
    /**
     * Stays "SETTING" unless the intent carries a non-empty "scene" extra. An empty string keeps
     * the default.
     */
    private var scene: String = "SETTING"
    override fun getLayoutResID(): Int {
        return R.layout.activity_login_set_pwd
    }

    override fun onBackClick(): Boolean {
        return false
    }

    override fun onReConnectNetClick() {}

    /**
     * Needs initView to have run first, because btnPwdLogin is only assigned there and is
     * dereferenced with !! below.
     */
    override fun initData() {
        val stringExtra = intent.getStringExtra("scene")
        if (!TextUtils.isEmpty(stringExtra)) {
            scene = stringExtra!!
        }
        mobile = intent.getStringExtra("mobile")
        btnPwdLogin!!.setText("登录")
    }

    override fun initView() {
        transfStatusBar()
        setStatusBarColor(R.color.white)
        setActionBarTitle("设置密码")
        getmActionBar()!!.rightTv!!.textSize = 15f
        getmActionBar()!!.setRightTextColor(ContextCompat.getColor(this, R.color.color_E71A0F))
        // Skip leaves through the same gotoMain path as a successful request, but no password is
        // sent.
        getmActionBar()!!.setRightText("跳过") { v: View? -> gotoMain() }
        etPwd = findViewById(R.id.et_pwd)
        etPwdAgain = findViewById(R.id.et_pwd_again)
        btnPwdLogin = findViewById(R.id.btn_pwd_login)
        // The null check only guards the listener; pwdLogin itself still assumes both password
        // fields exist.
        if (btnPwdLogin != null) {
            btnPwdLogin!!.setOnClickListener { v: View? -> pwdLogin() }
        }
        vAgreement = findViewById(R.id.v_agreement)
        initAgreement()
        ViewUtils.saturationView(this, ViewUtils.isGray)
        //密码事件处理
        val onClickListener = View.OnClickListener { v ->
            if (v.id == R.id.imgPwd) {
                // A selected icon means the text is shown. Each tap flips that state and swaps the
                // transformation method to match.
                dataBinding.imgPwd.isSelected = !dataBinding.imgPwd.isSelected
                if (etPwd != null) etPwd!!.transformationMethod = if (dataBinding.imgPwd.isSelected) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
                var pwdLength = 0
                if (etPwd != null) {
                    // Changing the transformation method moves the cursor, so the length is read
                    // here to put it back. For example, 9 typed characters give setSelection(9),
                    // which places the cursor after the last character.
                    pwdLength = if (TextUtils.isEmpty(etPwd!!.textString())) 0 else etPwd!!.textString().length
                }
                if (etPwd != null) etPwd!!.setSelection(pwdLength)
            } else if (v.id == R.id.imgPwdAgain) {
                // Same toggle as above, applied to the confirmation field and its own icon, so the
                // two fields are shown or hidden independently.
                dataBinding.imgPwdAgain.isSelected = !dataBinding.imgPwdAgain.isSelected
                if (etPwdAgain != null) etPwdAgain!!.transformationMethod = if (dataBinding.imgPwdAgain.isSelected) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
                var pwdLength = 0
                if (etPwdAgain != null) {
                    pwdLength = if (TextUtils.isEmpty(etPwdAgain!!.textString())) 0 else etPwdAgain!!.textString().length
                }
                if (etPwdAgain != null) etPwdAgain!!.setSelection(pwdLength)
            }
        }
        dataBinding.imgPwd.setOnClickListener(onClickListener)
        dataBinding.imgPwdAgain.setOnClickListener(onClickListener)
    }

    private fun initAgreement() {
        // Captured because inside the anonymous OnContentListener, this refers to the listener and
        // not to the activity.
        val mActivity: Activity = this
        vAgreement!!.clear()
                .addText("我已阅读并同意", resources.getColor(R.color.color_989A9C))
                .addText("《注册协议》", resources.getColor(R.color.color_070707)) {
                    // Tapping a linked segment fetches content by the id given here, and a dialog
                    // opens only once onContent delivers it.
                    viewModel!!.commHttpRequest!!.queryCommonContent(2, object : OnContentListener() {
                        override fun onContent(data: ContentEntity.ContentData) {
                            AgreementDialog(mActivity)
                                    .setTitle(data.name)
                                    .setContent(data.content)
                                    .show()
                        }
                    })
                }
                .addText("以及")
                .addText("《隐私政策》", resources.getColor(R.color.color_070707)) {
                    viewModel!!.commHttpRequest!!.queryCommonContent(6, object : OnContentListener() {
                        override fun onContent(data: ContentEntity.ContentData) {
                            AgreementDialog(mActivity)
                                    .setTitle(data.name)
                                    .setContent(data.content)
                                    .show()
                        }
                    })
                }
                .show()
    }

    private fun pwdLogin() {
        val pwd = etPwd!!.text.toString()
        val rePwd = etPwdAgain!!.text.toString()
        // The match is checked before the format rule, so mismatched entries get the mismatch
        // message even if both are also invalid.
        if (pwd != rePwd) {
            MyToast.makeText("两次输入的密码不一致")
            return
        }
        if (!UIUtils.isPwdEnable(pwd)) {
            MyToast.makeText("密码需为8-16位，且同时包含数字与字母")
            return
        }
        // The loading dialog shown here is handed to HttpSubscriber below, which takes over its
        // handling when the request ends.
        showLoading()
        // Only MD5 hashes of the two entries are sent, never the plain text.
        NetManager.getNetService().settingPassword(scene, mobile, MD5Utils.md5(pwd), MD5Utils.md5(rePwd), 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(object : HttpSubscriber<LoginSetPwdEntity>(loadingDialog) {
                    // Shows the server's message. The user stays on the page and can edit and
                    // resubmit.
                    override fun onFail(statusCode: String, msg: String, tag: Any) {
                        MyToast.makeText(msg)
                    }

                    override fun onNetError(statusCode: String, msg: String) {
                        super.onNetError(statusCode, msg)
                    }

                    override fun onSuccess(entity: LoginSetPwdEntity) {
                        gotoMain()
                    }
                })
    }

    /**
     * Shared by the skip action and by a successful request. It starts MainActivity before closing
     * the login pages and this activity.
     */
    private fun gotoMain() {
        gotoActivity(MainActivity::class.java)
        //关闭登录注册页面
        AutoLoginManager.getInstance().quitActivity()
        finish()
    }
}
