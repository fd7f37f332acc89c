/*
 * Builds the layout and behaviour of the one-tap authorization page, which AutoLoginManager sets
 * on QuickLogin before every attempt. Two custom views are added. One is a hint that unregistered
 * numbers are registered automatically. The other is a bottom bar that closes the page and opens
 * the code or password login screen. A single static set of lifecycle callbacks reports the page's
 * life to AutoLoginManager through its alive flag, which gotoLogin and goAutoLogin read to decide
 * whether to close the page or open a new one.
 */
package cn.evririx.appshop.module.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.evririx.appshop.R;
import cn.evririx.appshop.module.activity.LoginByPwdActivity;
import cn.evririx.appshop.module.activity.LoginByVerCodeActivity;
import cn.evririx.appshop.module.web.WebConstants;
import cn.evririx.appshop.utils.DimensUtil;
import cn.evririx.appshop.utils.MyLog;
import cn.evririx.appshop.utils.MyToast;

import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.listener.ActivityLifecycleCallbacks;
import com.netease.nis.quicklogin.listener.LoginListener;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Holds only static members. getUiConfig returns a new config with new views on each call, while
 * one lifecycle-callbacks object is shared by all of them.
 */
public class AutoLoginUiConfig {


    /**
     * 获取运营商UI配置
     */
    public static UnifyUiConfig getUiConfig(final Context context) {

        //添加自动注册提示UI
        TextView tipsView = new TextView(context);
        tipsView.setText("未注册的手机号验证通过后将自动注册");
        tipsView.setTextSize(12);
        tipsView.setTextColor(context.getResources().getColor(R.color.color_737383));
        // Wrap-content width plus CENTER_HORIZONTAL keeps the tip centered whatever its text
        // length.
        RelativeLayout.LayoutParams layoutParamsOhter = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamsOhter.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // The 379 dp top margin falls between the slogan offset (361) and the login button offset
        // (437) listed below.
        layoutParamsOhter.topMargin= DimensUtil.dp2px(context,379);
        tipsView.setLayoutParams(layoutParamsOhter);

        //添加其他登录
        RelativeLayout.LayoutParams layoutParamsOhterLogin = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Full width and pinned to the bottom edge with a 54 dp gap, so its position does not
        // depend on the top offsets used by the other elements.
        layoutParamsOhterLogin.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParamsOhterLogin.bottomMargin=DimensUtil.dp2px(context,54.0f);
        // Inflated without a parent, so the layout params are set explicitly on the next line
        // rather than taken from the layout root.
        View otherLoginMethodView = View.inflate(context, R.layout.layout_auto_login_other_login_method, null);
        otherLoginMethodView.setLayoutParams(layoutParamsOhterLogin);

        // Each button closes the authorization page first, then starts its login screen with the
        // context given to getUiConfig.
        otherLoginMethodView.findViewById(R.id.ll_login_by_ver_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // quitActivity acts only while the alive flag is true, which it is from the page's
                // onCreate onward.
                AutoLoginManager.getInstance().quitActivity();
                // Unlike gotoOtherLogin, this adds no FLAG_ACTIVITY_NEW_TASK, so it expects the
                // context to be an Activity.
                context.startActivity(new Intent(context, LoginByVerCodeActivity.class));
            }
        });
        // Same two steps as the button above, but opens the password login screen.
        otherLoginMethodView.findViewById(R.id.ll_login_by_pwd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AutoLoginManager.getInstance().quitActivity();
                context.startActivity(new Intent(context, LoginByPwdActivity.class));
            }

        });

        // Offsets are measured from the top; the order from top to bottom is logo 120, number 317,
        // slogan 361, button 437, privacy 481.
        return new UnifyUiConfig.Builder()
                //透明状态栏，深色字体
                .setStatusBarColor(android.R.color.transparent)
                .setStatusBarDarkColor(true)
                //不隐藏顶部导航栏返回键
                .setHideNavigationBackIcon(false)
                //授权页背景图片
                .setBackgroundImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.img_splash_bg,null))
                //立即取号顶部导航栏标题
                .setNavigationTitle(" ")
                //立即取号隐藏顶部标题栏
                .setHideNavigation(true)
                //立即取号logo 的 drawable
                .setLogoIconDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.img_auto_login_logo, null))
                //立即取号logo 的长宽
                .setLogoWidth(-2).setLogoHeight(-2)
                //立即取号logo x y 坐标
                .setLogoXOffset(0).setLogoTopYOffset(120)
                //立即取号logo 是否隐藏
                .setHideLogo(false)
                //立即取号认证号码 颜色
                .setMaskNumberColor(context.getResources().getColor(R.color.black))
                //立即取号认证号码 字体大小
                .setMaskNumberSize(29)
                //立即取号认证号码 字体样式
                .setMaskNumberTypeface(Typeface.DEFAULT_BOLD)
                //立即取号认证号码 字体坐标
                .setMaskNumberXOffset(0).setMaskNumberTopYOffset(317)
                .setMaskNumberBottomYOffset(0)
                //立即取号校验 标语 字体大小
                .setSloganSize(12)
                //立即取号校验 标语 颜色
                .setSloganColor(context.getResources().getColor(R.color.color_737383))
                //立即取号校验 标语 字体坐标
                .setSloganXOffset(0).setSloganTopYOffset(361)
                .setSloganBottomYOffset(0)
                //立即取号 登录按钮 文字
                .setLoginBtnText("一键登录")
                //立即取号 登录按钮 文字颜色
                .setLoginBtnTextColor(-1)
                //立即取号 登录按钮 背景图片
                .setLoginBtnBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.shape_login_btn))
                //立即取号 登录按钮 长宽/dp
                .setLoginBtnWidth(284).setLoginBtnHeight(44)
                //立即取号 登录按钮 文字字体大小
                .setLoginBtnTextSize(17)
                //立即取号 登录按钮 x y 坐标
                .setLoginBtnXOffset(0).setLoginBtnTopYOffset(437)
                .setLoginBtnBottomYOffset(0)
                //立即取号协议头
                .setPrivacyTextStart("我已阅读并同意")
                .setProtocolText("《注册协议》").setProtocolLink(WebConstants.AGREEMENT_SERVICE)
                .setProtocol2Text("《隐私政策》").setProtocol2Link(WebConstants.AGREEMENT_PRIVACY)
                .setPrivacyTextEnd("")
                .setPrivacyTextColor(context.getResources().getColor(R.color.color_989A9C))
                .setPrivacyProtocolColor(context.getResources().getColor(R.color.color_070707))
                .setPrivacyTextMarginLeft(6)
                //立即取号协议页 整体边距左右
                .setPrivacyMarginLeft(36).setPrivacyMarginRight(36)
                //立即取号协议字符大小
                .setPrivacySize(12)
                //立即取号协议 默认不勾选，y 坐标
                .setPrivacyState(false).setPrivacyTopYOffset(481)
                .setPrivacyTextGravityCenter(false)
                .setCheckBoxGravity(Gravity.TOP)
                //立即取号协议 checkBox 宽高
                .setPrivacyCheckBoxWidth(18).setPrivacyCheckBoxHeight(18)
                .setCheckedImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_agreement_check_enable))
                .setUnCheckedImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_agreement_check_unable))
                //协议页导航条标题
                .setProtocolPageNavTitle("服务条款")
                //协议页导航条返回按钮图标
                .setProtocolPageNavBackIconDrawable(ContextCompat.getDrawable(context, R.drawable.icon_back))
                //协议页导航条背景色
                .setProtocolPageNavColor(-1)
                //协议页导航条返回按钮宽高
                .setProtocolPageNavBackIconWidth(16).setProtocolPageNavBackIconHeight(16)
                //立即取号登录事件回调
                .setLoginListener(new LoginListener() {
                    // The privacy checkbox starts unchecked (setPrivacyState(false)); this hook
                    // only shows a toast asking the user to accept the agreements and changes no
                    // state here.
                    @Override
                    public boolean onDisagreePrivacy(TextView tvPrivacy) {
                        MyToast.makeText("请先阅读并同意协议");
                        return true;
                    }
                })
                .addCustomView(otherLoginMethodView,"relative",0,null)
                .addCustomView(tipsView,"relative",2,null)
                .setClickEventListener((viewType, code) -> MyLog.iModule("setClickEventListener viewType=" + viewType + " code=" + code))
                .setActivityLifecycleCallbacks(myActivityLifecycleCallbacks)
                .setDialogMode(false)
                .build(context);
    }

    private static void transfStatus(final Activity activity) {
        // 延迟500毫秒，等待activity创建完毕后设置透明状态栏
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ImmersionBar.with(activity)
                        .statusBarColor(R.color.transparent)
                        .statusBarDarkFont(true, 0.1f)
                        .statusBarAlpha(0.0f)
                        .fitsSystemWindows(false)
                        .init();
            }
        }, 500);
    }

    /**
     * One static instance is attached to every config built by getUiConfig and is the only writer
     * of AutoLoginManager's alive flag shown here. Every callback except onDestroy sets the flag
     * to true, so the page counts as alive from onCreate through onStop.
     */
    private static final ActivityLifecycleCallbacks myActivityLifecycleCallbacks = new ActivityLifecycleCallbacks() {
        @Override
        public void onCreate(final Activity activity) {
            MyLog.iModule("autoLogin activity onCreate " + activity);
            // Setting the flag at creation lets a following gotoLogin treat the call as a request
            // to close this page.
            AutoLoginManager.getInstance().setAutoActivityAlive(true);
        }

        @Override
        public void onDestroy(Activity activity) {
            MyLog.iModule("autoLogin activity onDestroy " + activity);
            // The only callback that sets the flag to false; until it runs, goAutoLogin's check
            // after quitActivity still sees the old page and skips onePass.
            AutoLoginManager.getInstance().setAutoActivityAlive(false);
        }


        @Override
        public void onPause(Activity activity) {
            MyLog.iModule("autoLogin activity onPause " + activity);
            // Pausing keeps the flag true, for example while another screen covers the page.
            AutoLoginManager.getInstance().setAutoActivityAlive(true);
        }

        @Override
        public void onResume(Activity activity) {
            MyLog.iModule("autoLogin activity onResume " + activity);
            // Resume sets true again, so the flag recovers if anything else cleared it while the
            // page was in the background.
            AutoLoginManager.getInstance().setAutoActivityAlive(true);
        }

        @Override
        public void onStart(Activity activity) {
            MyLog.iModule("autoLogin activity onStart " + activity);
            AutoLoginManager.getInstance().setAutoActivityAlive(true);
        }

        @Override
        public void onStop(Activity activity) {
            MyLog.iModule("autoLogin activity onStop " + activity);
            // Stopping also leaves the flag true; only onDestroy clears it.
            AutoLoginManager.getInstance().setAutoActivityAlive(true);
        }
    };
}
