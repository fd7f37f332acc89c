/*
 * Full-screen consent screen. Its agreement line contains a privacy-policy link that requests
 * common content with the argument 6 through the view model's shared request helper and shows the
 * result in an AgreementDialog. The continue button starts the AutoLoginManager phone-number
 * lookup. Once it ends, a logged-in user is taken to MainActivity and this screen finishes; anyone
 * else is sent to login. Every AutoLoginListener callback writes a module log line, which makes
 * the order of events traceable.
 */
package cn.evririx.appshop.module.activity;

import cn.evririx.appshop.R;
import cn.evririx.appshop.databinding.ActivitySplashPermissionBinding;
import cn.evririx.appshop.module.base.BaseActivity;
import cn.evririx.appshop.module.entity.ContentEntity;
import cn.evririx.appshop.module.inte.OnContentListener;
import cn.evririx.appshop.module.user.AutoLoginListener;
import cn.evririx.appshop.module.user.AutoLoginManager;
import cn.evririx.appshop.module.user.UserCenter;
import cn.evririx.appshop.module.viewmodel.BaseViewModel;
import cn.evririx.appshop.utils.MyLog;
import cn.evririx.appshop.utils.ViewUtils;
import cn.evririx.appshop.widget.AgreementView;
import cn.evririx.appshop.widget.BorderTextView;
import cn.evririx.appshop.widget.dialog.AgreementDialog;

import com.netease.nis.quicklogin.QuickLogin;

public class SplashPermissionActivity extends BaseActivity<ActivitySplashPermissionBinding, BaseViewModel> {

    private AgreementView vAgreement;

    private BorderTextView btnContinue;

    @Override
    public void onReConnectNetClick() {

    }

    @Override
    public boolean onBackClick() {
        return false;
    }

    @Override
    public void initView() {
        transfStatusBar();
        hideActionBar();
        vAgreement = findViewById(R.id.v_agreement);
        btnContinue = findViewById(R.id.btn_continue);
        btnContinue.setOnClickListener(v -> gotoMain());
        initAgreement();
        ViewUtils.saturationView(this, ViewUtils.isGray);
    }


    /**
     * The view is cleared, given a plain prefix and then a coloured link segment whose click loads
     * the policy content, and finally shown; the request runs only when the link is tapped.
     */
    private void initAgreement() {
        vAgreement
                .clear()
                .addText("我已阅读并同意")
                .addText("《隐私政策》", getResources().getColor(R.color.color_3563FA), () -> {
                    getViewModel()
                            .getCommHttpRequest()
                            .queryCommonContent(6, new OnContentListener() {
                                @Override
                                public void onContent(ContentEntity.ContentData data) {
                                    // The dialog is built from the fetched name and content, and
                                    // only once the listener receives the data.
                                    new AgreementDialog(SplashPermissionActivity.this)
                                            .setTitle(data.getName())
                                            .setContent(data.getContent())
                                            .show();
                                }
                            });
                })
                .show();
    }


    @Override
    public void initData() {

    }


    /**
     * 前往主页
     */
    private void gotoMain() {
        // The token callbacks only log. The decision happens when the phone-number lookup succeeds
        // or fails, and both branches do the same login check.
        AutoLoginManager.getInstance().perfectMobileNoPermission(null, false, new AutoLoginListener() {
            @Override
            public void onGetTokenError(QuickLogin quickLogin, String code, String message) {
                MyLog.iModule("SplashPermissionActivity onGetTokenError");
            }

            @Override
            public void onGetTokenSuccess(QuickLogin quickLogin, String accessToken, String message) {
                MyLog.iModule("SplashPermissionActivity onGetTokenSuccess");
            }

            @Override
            public void onGetMobileNumberSuccess(QuickLogin quickLogin, String mobileNumber, String s) {
                MyLog.iModule("SplashPermissionActivity onGetMobileNumberSuccess");
                if (!UserCenter.getInstance().isLogin()) {
                    // Unlike the agreement screen, gotoLogin is called here without the extra
                    // false argument, and this activity stays open on that path.
                    AutoLoginManager.getInstance().gotoLogin(SplashPermissionActivity.this);
                    return;
                }
                // For a logged-in user, MainActivity is opened and this screen is finished so it
                // is not left in the back stack.
                gotoActivity(MainActivity.class);
                finish();
            }

            @Override
            public void onGetMobileNumberError(QuickLogin quickLogin, String token, String msg) {
                MyLog.iModule("SplashPermissionActivity onGetMobileNumberError");
                if (!UserCenter.getInstance().isLogin()) {
                    AutoLoginManager.getInstance().gotoLogin(SplashPermissionActivity.this);
                    return;
                }
                gotoActivity(MainActivity.class);
                finish();
            }
        });

    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_splash_permission;
    }
}
