/*
 * Shows the privacy policy page in an embedded AgentWeb view with Disagree and Continue buttons.
 * Disagree only finishes the activity. Continue caches the agreement flag and time, runs the
 * application-wide initApp, and then asks AutoLoginManager for the phone number. Whichever way
 * that lookup ends, a logged-in user goes to MainActivity and anyone else is sent to login. The
 * web view's pause, resume and destroy lifecycle is forwarded from the matching activity
 * callbacks.
 */
package cn.evririx.appshop.module.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import cn.evririx.appshop.R;
import cn.evririx.appshop.databinding.ActivitySplashAgreementBinding;
import cn.evririx.appshop.module.base.BaseActivity;
import cn.evririx.appshop.module.base.MyApplication;
import cn.evririx.appshop.module.user.AutoLoginListener;
import cn.evririx.appshop.module.user.AutoLoginManager;
import cn.evririx.appshop.module.user.UserCenter;
import cn.evririx.appshop.module.viewmodel.BaseViewModel;
import cn.evririx.appshop.module.web.WebConstants;
import cn.evririx.appshop.utils.CacheUtils;
import cn.evririx.appshop.utils.ViewUtils;
import cn.evririx.appshop.widget.BorderTextView;

import com.just.agentweb.AgentWeb;
import com.netease.nis.quicklogin.QuickLogin;

public class SplashAgreementActivity extends BaseActivity<ActivitySplashAgreementBinding, BaseViewModel> {

    /**
     * Assigned in initView; onPause, onResume and onDestroy dereference it, so they rely on
     * initView having run first.
     */
    private AgentWeb mPreAgentWeb;

    private BorderTextView btnContinue;

    private FrameLayout flWebContainer;

    @Override
    public void onReConnectNetClick() {

    }

    @Override
    public boolean onBackClick() {
        return false;
    }

    @Override
    public void initView() {
        setStatusBarColor(R.color.white);
        // Hides the action-bar back arrow, leaving the two buttons as the on-screen choices.
        getmActionBar().getIvBack().setVisibility(View.GONE);
        setActionBarTitle("隐私政策");
        View btnDisagree = findViewById(R.id.btn_disagree);
        btnContinue = findViewById(R.id.btn_continue);
        flWebContainer = findViewById(R.id.flWebContainer);
        btnDisagree.setOnClickListener(v -> finish());
        btnContinue.setOnClickListener(v -> {
            // The agreement flag and its time in epoch milliseconds are cached before the app-wide
            // initialization and navigation run.
            CacheUtils.cacheBooleanData("agreement_dialog_show_click", true);
            CacheUtils.cacheLongData("agree_agreement_time", System.currentTimeMillis());
            MyApplication.getInstants().initApp();
            gotoMain();
        });
        ViewUtils.saturationView(this, ViewUtils.isGray);

        // AgentWeb fills flWebContainer with a match-parent web view, shows a progress indicator
        // coloured from resources, and loads the privacy policy address from WebConstants.
        mPreAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(flWebContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(ContextCompat.getColor(this, R.color.color_E71A0F8))
                .createAgentWeb()
                .ready()
                .go(WebConstants.AGREEMENT_PRIVACY);
        // The underlying WebView is taken from AgentWeb only to hide its vertical scrollbar.
        WebView webView = mPreAgentWeb.getWebCreator().getWebView();
        webView.setVerticalScrollBarEnabled(false);
    }

    @Override
    public void initData() {
    }

    /**
     * 前往主页
     */
    private void gotoMain() {
        showLoading();
        // The token callbacks are left empty; navigation is decided only when the phone-number
        // lookup ends, and success and error apply identical handling.
        AutoLoginManager.getInstance().perfectMobileNoPermission(null, false, new AutoLoginListener() {
            @Override
            public void onGetTokenError(QuickLogin quickLogin, String code, String message) {

            }

            @Override
            public void onGetTokenSuccess(QuickLogin quickLogin, String accessToken, String message) {

            }

            @Override
            public void onGetMobileNumberSuccess(QuickLogin quickLogin, String mobileNumber, String s) {
                if (!UserCenter.getInstance().isLogin()) {
                    // A user who is not logged in is sent to login with the extra false argument;
                    // this screen is not finished on that path.
                    AutoLoginManager.getInstance().gotoLogin(SplashAgreementActivity.this, false);
                    return;
                }
                // Finishing after opening MainActivity keeps this screen out of the back stack.
                gotoActivity(MainActivity.class);
                finish();
            }

            @Override
            public void onGetMobileNumberError(QuickLogin quickLogin, String token, String msg) {
                if (!UserCenter.getInstance().isLogin()) {
                    AutoLoginManager.getInstance().gotoLogin(SplashAgreementActivity.this, false);
                    return;
                }
                gotoActivity(MainActivity.class);
                finish();
            }
        });

    }

    @Override
    public void onDestroy() {
        // The superclass runs first, and then the destroy is forwarded so AgentWeb can release its
        // web view.
        super.onDestroy();
        mPreAgentWeb.getWebLifeCycle().onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPreAgentWeb.getWebLifeCycle().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPreAgentWeb.getWebLifeCycle().onResume();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_splash_agreement;
    }
}
