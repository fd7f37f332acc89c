/*
 * Entry screen. It first checks the app signature; on a mismatch it shows a toast and exits the
 * app after 2000 ms without starting the view model. Otherwise SplashViewModel.initData receives
 * the launch intent, and the activity reacts to four LiveData events from it: asking for
 * notification permission, showing a version update dialog, starting auto-login, or opening the
 * agreement screen. The observers are registered in initView.
 */
package cn.evririx.appshop.module.activity;

import android.text.TextUtils;

import cn.evririx.appshop.R;
import cn.evririx.appshop.databinding.ActivitySplashBinding;
import cn.evririx.appshop.module.base.BaseActivity;
import cn.evririx.appshop.module.entity.VersionUpdateEntity;
import cn.evririx.appshop.module.user.AutoLoginManager;
import cn.evririx.appshop.module.viewmodel.SplashViewModel;
import cn.evririx.appshop.utils.AppUtils;
import cn.evririx.appshop.utils.MD5Utils;
import cn.evririx.appshop.utils.MyToast;
import cn.evririx.appshop.utils.NotifyUtils;
import cn.evririx.appshop.utils.ViewUtils;
import cn.evririx.appshop.widget.dialog.VersionUpdateDialog;

import com.base.core.manager.AppManger;
import com.base.core.util.CoroutineUtils;

import kotlin.Unit;

public class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashViewModel> {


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
        ViewUtils.saturationView(this, ViewUtils.isGray);
        initObserve();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_splash;
    }

    private void initObserve() {
        getViewModel().openNotify.observe(this, integer -> openNotify());
        getViewModel().mVersionUpdateData.observe(this, versionUpdateData -> showUpdateDialog(versionUpdateData));
        getViewModel().autoLogin.observe(this, integer -> AutoLoginManager.getInstance().gotoLogin(SplashActivity.this));
        getViewModel().gotoSplashAgreement.observe(this, aBoolean -> gotoSplashAgreement(aBoolean));
    }


    /**
     * Always opens the agreement screen; the flag decides whether this splash closes with it.
     */
    private void gotoSplashAgreement(boolean isFinish) {
        gotoActivity(SplashAgreementActivity.class);
        if (isFinish)
            finish();
    }

    /**
     * Both outcomes open the agreement screen and close this activity. onOk passes false and calls
     * finish itself, while onReject passes true so gotoSplashAgreement finishes.
     */
    private void openNotify() {
        NotifyUtils.openNotification(this, new NotifyUtils.OnNotifyCallback() {
            @Override
            public void onOk() {
                gotoSplashAgreement(false);
                finish();
            }

            @Override
            public void onReject() {
                gotoSplashAgreement(true);
            }
        });

    }

    private void showUpdateDialog(VersionUpdateEntity.VersionUpdateData data) {
        // A flag value of 1 marks a forced update; the same comparison drives both the dialog mode
        // and the disagree branch.
        Integer forceUpdateFlag = data.getForceUpdateFlag();
        VersionUpdateDialog updateDialog = new VersionUpdateDialog(this)
                .setVersion(data.getVersion())
                .setContent(data.getContent())
                .setForceUpdate(1 == forceUpdateFlag)
                .setOnBtnClickListener(new VersionUpdateDialog.OnBtnClickListener() {
                    @Override
                    public void agree() {
                        // An empty download URL sends the user to the app market; otherwise the
                        // URL is opened in the browser. In both cases the splash closes.
                        if (TextUtils.isEmpty(data.getLatestApkUrl()))
                            AppUtils.gotoMarket(SplashActivity.this);
                        else
                            AppUtils.openChrome(SplashActivity.this, data.getLatestApkUrl());
                        finish();
                    }

                    @Override
                    public void disagree() {
                        // Declining a forced update closes the splash; declining an optional
                        // update continues through the view model to the main screen.
                        if (1 == forceUpdateFlag)
                            finish();
                        else
                            getViewModel().gotoMain();
                    }
                });
        updateDialog.show();
    }


    @Override
    public void initData() {
        // On a signature mismatch, the return skips view-model initialization, so no navigation
        // event ever fires. The delayed job returns Unit.INSTANCE to satisfy the Kotlin lambda's
        // Unit return type.
        if (!MD5Utils.isSignature(this)) {
            MyToast.makeText("App签名不匹配,强制退出应用！");
            CoroutineUtils.launchMainJob(2000, () -> {
                AppManger.getInstance().appExit(this);
                return Unit.INSTANCE;
            });
            return;
        }
        getViewModel().initData(getIntent());
    }


}
