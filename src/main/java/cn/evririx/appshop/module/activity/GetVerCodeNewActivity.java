/*
 * Verification-code step of phone login. On entry it reads the mobile number, scene and
 * verCodeType from the intent, requests an SMS code and starts a 60-second resend countdown. When
 * the code input reports a finished code, the server checks it first, and only then is the same
 * code used to log in. The login response is cached in UserCenter and decides whether to open
 * MainActivity or LoginSetPwdActivity. Each countdown tick stores the remaining seconds under
 * "get_code_current_count", which onDestroy reads to hand an unfinished countdown to
 * GetCodeTimeTaskService.
 */
package cn.evririx.appshop.module.activity;

import android.content.Intent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import cn.evririx.appshop.R;
import cn.evririx.appshop.databinding.ActivityGetVercodeBinding;
import cn.evririx.appshop.http.BaseResponseEntity;
import cn.evririx.appshop.http.HttpSubscriber;
import cn.evririx.appshop.http.net.NetManager;
import cn.evririx.appshop.module.base.BaseActivity;
import cn.evririx.appshop.module.entity.LoginMobileEntity;
import cn.evririx.appshop.module.user.GetCodeTimeTaskService;
import cn.evririx.appshop.module.user.UserCenter;
import cn.evririx.appshop.module.viewmodel.BaseViewModel;
import cn.evririx.appshop.utils.CacheUtils;
import cn.evririx.appshop.utils.DimensUtil;
import cn.evririx.appshop.utils.MyLog;
import cn.evririx.appshop.utils.MyToast;
import cn.evririx.appshop.utils.ViewUtils;
import cn.evririx.appshop.utils.countdown.CountDown;
import cn.evririx.appshop.utils.countdown.CountDownManager;
import cn.evririx.appshop.utils.countdown.OnCountdownCallback;
import cn.evririx.appshop.widget.VerCodeInputView;

import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 验证码界面 新
 */
public class GetVerCodeNewActivity extends BaseActivity<ActivityGetVercodeBinding, BaseViewModel> {

    private VerCodeInputView vVerCodeInput;
    private TextView tvPhonetext;
    private TextView tvGetCodeAgain;

    /**
     * Only carried through to LoginSetPwdActivity; nothing here reads its value.
     */
    private String scene;
    private String mobile;
    /**
     * A value of 1 sends the user to set a password after login whatever loginStatus is; the
     * intent extra defaults to 0.
     */
    private int verCodeType;

    /**
     * Two requests in a chain: this one validates the code with the fixed "LOGIN" scene, and its
     * success starts loginByVerCode. Failure shows a fixed toast rather than the server message.
     * bindUntilEvent(DESTROY) drops the subscription when the screen is destroyed, so no callback
     * runs against a dead activity.
     */
    private void checkCode(String verifyCode) {
        NetManager.getNetService()
                .checkVerifyCode(mobile, verifyCode, "LOGIN", 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<BaseResponseEntity>
                        (getLoadingDialog()) {
                    @Override
                    public void onSuccess(BaseResponseEntity loginByVerCodeEntity) {
                        loginByVerCode(verifyCode);
                    }

                    @Override
                    public void onFail(String code, String message, Object data) {
                        MyToast.makeText("验证码输入有误！");
                    }
                });
    }

    private void loginByVerCode(String verCode) {
        showLoading();
        NetManager.getNetService()
                .mobileLogin("MOBILE_VERIFY_LOGIN", mobile, verCode, 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<LoginMobileEntity>
                        (getLoadingDialog()) {
                    @Override
                    public void onSuccess(LoginMobileEntity loginByVerCodeEntity) {
                        // Assumes a successful response always carries a data object.
                        int loginStatus = loginByVerCodeEntity.getData().getLoginStatus();
                        dealwithData(loginByVerCodeEntity, loginStatus, verCode);
                    }

                    @Override
                    public void onFail(String code, String message, Object data) {
                        MyToast.makeText(message);
                    }
                });
    }

    private void dealwithData(LoginMobileEntity loginMobileEntity, int loginStatus, String verCode) {
        // Login info is cached before any branch, so it is stored even when the status matches no
        // case and the screen stays open.
        UserCenter.getInstance().cacheLoginInfo(loginMobileEntity);

        //登录后设置登录密码 不需要考虑loginStatus状态
        if (verCodeType == 1) {
            gotoSettingPwd(verCode);
            return;
        }

        // Only reached when verCodeType is not 1. Example: loginStatus 2 opens MainActivity; 3
        // opens the password screen; 5 falls to default and nothing visible happens.
        switch (loginStatus) {
            case 1:
            case 2:
                // 直接进入首页
                gotoActivity(MainActivity.class);
                break;

            case 3:
                // 跳转到设置密码界面
                gotoSettingPwd(verCode);
                break;

            default:
                break;
        }
    }


    /**
     * 获取验证码
     */
    private void getCode() {
        // Both callbacks are empty, so neither success nor failure changes this screen. Callers
        // start the countdown on their own, independent of the result.
        showLoading();
        NetManager.getNetService()
                .sendCodeRsa(mobile, 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<BaseResponseEntity>
                        (getLoadingDialog()) {

                    @Override
                    public void onSuccess(BaseResponseEntity baseResponseEntity) {
                    }

                    @Override
                    public void onFail(String code, String message, Object data) {
                    }
                });
    }

    @Override
    public void initView() {
        hideActionBar();
        transfStatusBar();

        findViewById(R.id.imgBack).setOnClickListener(v -> finish());

        // Offsets the back arrow by the status bar height plus 10dp so it sits below the status
        // bar.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getDataBinding().imgBack.getLayoutParams();
        params.topMargin = (int) (DimensUtil.getStatusBarHeight1(this) + DimensUtil.dp2px(10.0F));
        getDataBinding().imgBack.setLayoutParams(params);
        tvPhonetext = findViewById(R.id.tv_phone_text);
        tvGetCodeAgain = findViewById(R.id.tv_get_code_again);
        vVerCodeInput = findViewById(R.id.v_ver_code_input);
        // Fires once the input view reports a complete code, and hands that code to the check
        // request.
        vVerCodeInput.setOnInputFinishListener(s -> checkCode(s));
        // Resend requests a new code and restarts the 60-second countdown, which disables this
        // view until it completes.
        tvGetCodeAgain.setOnClickListener(v -> {
            getCode();
            startCountDown(60);
        });

        // Posting defers focus and the keyboard request until the input view has been attached and
        // laid out.
        vVerCodeInput.getEtVerCode().post(() -> {
            vVerCodeInput.getEtVerCode().setFocusable(true);
            vVerCodeInput.getEtVerCode().setFocusableInTouchMode(true);
            vVerCodeInput.getEtVerCode().requestFocus();
            // 自动弹出键盘
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        });

        ViewUtils.saturationView(this, ViewUtils.isGray);
    }

    /**
     * 跳转到设置密码界面
     *
     * @param verCode 验证码
     */
    private void gotoSettingPwd(String verCode) {
        // The code is only logged here, not forwarded. The new screen receives scene and mobile,
        // and finish removes this screen from the back stack.
        showLoading();
        MyLog.iModule("input == " + verCode);
        Intent intent = new Intent(this, LoginSetPwdActivity.class);
        intent.putExtra("scene", scene);
        intent.putExtra("mobile", mobile);
        startActivity(intent);
        finish();
    }

    /**
     * 初始化验证码倒计时
     */
    private void startCountDown(int countDown) {
        // Blocks resend taps while counting; onComplete makes the view clickable again.
        tvGetCodeAgain.setClickable(false);
        CountDown.with(this).startCountdown(countDown, new OnCountdownCallback() {
            @Override
            public void callback(long downCount, CountDownManager taskManager) {
                tvGetCodeAgain.setText(downCount + "秒后可重新获取");
                // Persisting every tick lets onDestroy see how much time was left.
                CacheUtils.cacheLongData("get_code_current_count", downCount);
            }

            @Override
            public void onComplete() {
                tvGetCodeAgain.setClickable(true);
                tvGetCodeAgain.setText("未收到验证码？请重新获取");
                // Resetting to 0 keeps onDestroy from starting the service after a finished
                // countdown.
                CacheUtils.cacheLongData("get_code_current_count", 0L);
            }
        });
    }

    @Override
    public void initData() {
        // initData writes to views found in initView, so it must run after it.
        verCodeType = getIntent().getIntExtra("verCodeType", 0);
        scene = getIntent().getStringExtra("scene");
        mobile = getIntent().getStringExtra("mobile");
        tvPhonetext.setText(getString(R.string.activity_get_vercode_phone, mobile));
        // A code is requested automatically on entry, so the first countdown starts without a tap.
        getCode();
        startCountDown(60);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_get_vercode;
    }

    @Override
    public void onBackPressed() {
        // Closes directly, with no confirmation.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Leaving with the countdown still running: the service carries it on from the cached value.
        if (CacheUtils.getLongData("get_code_current_count", 0) != 0) startService(new Intent(this, GetCodeTimeTaskService.class));
    }

    @Override
    public boolean onBackClick() {
        return false;
    }

    @Override
    public void onReConnectNetClick() {

    }
}
