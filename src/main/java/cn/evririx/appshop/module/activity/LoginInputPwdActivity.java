/*
 * Second step of the phone-number login: takes the phone number passed in the launching Intent,
 * collects a password, and signs in with it. The password is checked locally first and then sent
 * as an MD5Utils.md5 value to passwordLogin on an IO thread, with the result handled on the main
 * thread. A server failure is shown inline under the field. A success caches the login, opens
 * MainActivity and closes this screen. The forgot-password link hands the same number to the
 * verification-code screen.
 */
package cn.evririx.appshop.module.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.evririx.appshop.R;
import cn.evririx.appshop.databinding.ActivityLoginInputPwdBinding;
import cn.evririx.appshop.http.HttpSubscriber;
import cn.evririx.appshop.http.net.NetManager;
import cn.evririx.appshop.module.base.BaseActivity;
import cn.evririx.appshop.module.entity.LoginMobileEntity;
import cn.evririx.appshop.module.user.AutoLoginManager;
import cn.evririx.appshop.module.user.UserCenter;
import cn.evririx.appshop.module.viewmodel.BaseViewModel;
import cn.evririx.appshop.utils.MD5Utils;
import cn.evririx.appshop.utils.MyToast;
import cn.evririx.appshop.utils.UIUtils;

import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LoginInputPwdActivity extends BaseActivity<ActivityLoginInputPwdBinding, BaseViewModel> {

    /**
     * Phone number from the "mobile" extra; it is null if the caller left it out, and it is passed
     * unchanged to both the login call and the reset screen.
     */
    private String mobile;

    private EditText etPwd;
    private TextView tvErrorLog;
    private Button btnPwdLogin;
    private TextView tvForgetPwd;


    @Override
    public void initData() {
        mobile = getIntent().getStringExtra("mobile");
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_login_input_pwd;
    }

    @Override
    public void initView() {
        hideActionBar();
        setStatusBarColor(R.color.white);
        findViewById(R.id.rl_login_back).setOnClickListener(v -> finish());

        etPwd = findViewById(R.id.et_pwd);
        tvErrorLog = findViewById(R.id.tv_error_log);
        btnPwdLogin = findViewById(R.id.btn_pwd_login);
        btnPwdLogin.setOnClickListener(v -> pwdLogin());
        tvForgetPwd = findViewById(R.id.tv_forget_pwd);
        tvForgetPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reuses the verification-code screen with scene "SETTING" and verCodeType 1,
                // forwarding the number so the user need not type it again.
                Intent i = new Intent(LoginInputPwdActivity.this, GetVerCodeNewActivity.class);
                i.putExtra("scene", "SETTING");
                i.putExtra("verCodeType",1);
                i.putExtra("mobile", mobile);
                startActivity(i);
            }
        });
    }


    @SuppressLint("CheckResult")
    private void pwdLogin() {
        String pwd = etPwd.getText().toString();
        // Rejects bad input before any network call; the toast states the rule as 8–16 characters
        // mixing digits and letters.
        if (!UIUtils.isPwdEnable(pwd)) {
            MyToast.makeText("密码需为8-16位，且同时包含数字与字母");
            return;
        }
        // Clears the previous server error so a stale message does not stay beside a new attempt.
        tvErrorLog.setText("");

        showLoading();
        // Only the MD5Utils.md5 value of the password leaves the device; the last argument 2 is
        // sent as-is, like the one in MainActivity.uploadToken.
        NetManager.getNetService().passwordLogin("PASSWORD_SIMPLE_LOGIN", mobile, MD5Utils.md5(pwd), 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<LoginMobileEntity>(getLoadingDialog()) {
                    @Override
                    public void onFail(String code, String message, Object errorData) {
                        tvErrorLog.setText(message);
                    }

                    @Override
                    public void onSuccess(LoginMobileEntity loginMobileEntity) {
                        // Login info is cached before MainActivity starts, because
                        // MainActivity.initPush checks UserCenter.isLogin and only registers for
                        // push when it is true.
                        UserCenter.getInstance().cacheLoginInfo(loginMobileEntity);
                        gotoActivity(MainActivity.class);
                        AutoLoginManager.getInstance().quitActivity();
                        finish();
                    }
                });
    }

    @Override
    public boolean onBackClick() {
        return false;
    }

    @Override
    public void onReConnectNetClick() {

    }
}
