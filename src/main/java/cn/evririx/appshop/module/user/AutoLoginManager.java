/*
 * Drives one-tap phone login through a single shared QuickLogin instance. preInit creates that
 * instance. perfectMobileNoPermission prefetches the number and records whether it worked.
 * gotoLogin opens the authorization page only after a successful prefetch; otherwise it falls back
 * to the verification-code login screen. A token from a successful one-tap is handed to a headless
 * fragment on the current activity. Two flags are shared state: isPrefetchResultSuccess, written
 * only by the prefetch callbacks, and isAutoActivityAlive, written by the page lifecycle callbacks
 * set up in AutoLoginUiConfig. preInit must run before prefetching or gotoLogin, since both paths
 * dereference quickLogin.
 */
package cn.evririx.appshop.module.user;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;

import cn.evririx.appshop.module.activity.LoginByVerCodeActivity;
import cn.evririx.appshop.module.activity.SplashActivity;
import cn.evririx.appshop.module.base.ContextBean;
import cn.evririx.appshop.module.event.AutoLoginTokenEvent;
import cn.evririx.appshop.module.fragment.AutoLoginTransFragment;
import cn.evririx.appshop.utils.MyLog;
import cn.evririx.appshop.utils.MyToast;

import com.base.core.manager.AppManger;
import com.base.core.util.CoroutineUtils;
import com.netease.nis.quicklogin.QuickLogin;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

import kotlin.Unit;

public class AutoLoginManager {

    /**
     * Null until preInit runs; the prefetch and onePass paths use it without a null check.
     */
    private QuickLogin quickLogin;

    /**
     * Starts false, so gotoLogin falls back to the code-login screen until a prefetch succeeds;
     * each prefetch callback overwrites it, so a later failure cancels an earlier success.
     */
    private boolean isPrefetchResultSuccess = false;//是否预取号成功

    /**
     * Returns the instance held by the nested holder class, which is created when StaticInstance
     * is first loaded, on the first call here.
     */
    public static AutoLoginManager getInstance(){
        return AutoLoginManager.StaticInstance.instance;
    }

    private AutoLoginManager(){

    }

    public static class StaticInstance{
        private final static AutoLoginManager instance = new AutoLoginManager();

        private StaticInstance(){
        }
    }

    public QuickLogin getQuickLogin() {
        return quickLogin;
    }

    /**
     * Must run before perfectMobileNoPermission or gotoLogin; calling it again replaces the stored
     * reference with whatever QuickLogin.getInstance returns for the new arguments.
     */
    public void preInit(Context context,String bizId) {
        //初始化QuickLogin，获取单例引用
        quickLogin = QuickLogin.getInstance(context, bizId);
    }

    //预取号
    public void  perfectMobileNoPermission(Context context,boolean isNeedLogin,AutoLoginListener  listener) {
        //设置超时时间3s
        quickLogin.setPrefetchNumberTimeout(3);

        // The result arrives later through this listener; until then isPrefetchResultSuccess keeps
        // its previous value.
        quickLogin.prefetchMobileNumber(new QuickLoginPreMobileListener() {
            @Override
            public void onGetMobileNumberSuccess(String YDToken, final String mobileNumber) {
                MyLog.iModule("loginSDK onGetMobileNumberSuccess "+YDToken+" "+mobileNumber);
                //预取号成功
                isPrefetchResultSuccess = true;
                // The listener receives YDToken as its number argument and the mobile number as
                // its msg argument, so implementers must read the arguments in that order.
                if (listener!=null){
                    listener.onGetMobileNumberSuccess(quickLogin,YDToken,mobileNumber);
                }
                // With isNeedLogin true, a successful prefetch goes straight into goAutoLogin with
                // the caller's listener, and showActivity is passed as false.
                if (isNeedLogin){
                    goAutoLogin(context,listener,false);
                }
            }

            @Override
            public void onGetMobileNumberError(String YDToken, final String msg) {
                MyLog.iModule("loginSDK onGetMobileNumberError "+YDToken+" "+msg);
                //预取号失败
                isPrefetchResultSuccess = false;
                if (listener!=null){
                    listener.onGetMobileNumberError(quickLogin,YDToken, msg);
                }
            }
        });
    }

    //前往登录逻辑
    public void gotoLogin(Context context){
        // Same as the two-argument form, with showActivity set to true.
        gotoLogin(context,true);
    }

    public void gotoLogin(Context context,boolean showActivity){
        // While the authorization page is flagged alive, this call only closes it and returns, so
        // calling gotoLogin again while the page is up closes it instead of opening a second one.
        if (isAutoActivityAlive()){
            quitActivity();
            return;
        }

        // Both error callbacks route to the verification-code screen, and a token success goes to
        // putDataToService; the number-success callback only logs.
        goAutoLogin(context, new AutoLoginListener() {
            @Override
            public void onGetMobileNumberSuccess(QuickLogin loginInstance,String number, String msg) {
                MyLog.iModule("onGetMobileNumberSuccess");
            }

            @Override
            public void onGetMobileNumberError(QuickLogin loginInstance,String number, String msg) {
                MyLog.iModule("onGetMobileNumberError"+msg);
                gotoOtherLogin(context);
            }

            @Override
            public void onGetTokenSuccess(QuickLogin loginInstance,String token, String msg) {
                MyLog.iModule("EventBus.getDefault().post");
                MyLog.iModule("onGetTokenSuccess");
                putDataToService(loginInstance,token, msg);

            }

            @Override
            public void onGetTokenError(QuickLogin loginInstance,String accessCode, String msg) {
                MyLog.iModule("onGetTokenError"+msg);
                gotoOtherLogin(context);
            }
        },showActivity);
    }


    //进行自动登录
    private void goAutoLogin(Context context,AutoLoginListener listener,boolean showActivity){
        // Without a successful prefetch, no authorization page is opened. A new prefetch is
        // started in the background with no listener and no auto-login, so a later gotoLogin can
        // succeed. The user is sent to the code-login screen right away.
        if (!isPrefetchResultSuccess) {
            perfectMobileNoPermission(context,false,null);
            MyLog.iModule("当前还没拿到预取号，直接跳转密码登录");
            gotoOtherLogin(context);
            return;
        }
        // A fresh UI config is built on each attempt, so its custom views and click handlers are
        // bound to this context.
        quickLogin.setUnifyUiConfig(AutoLoginUiConfig.getUiConfig(context));

        // Closes any page left from an earlier attempt. The alive flag is cleared only in the
        // page's onDestroy callback, so if that has not run yet, the check below stops this
        // attempt rather than stacking a second page.
        quitActivity();

        if (isAutoActivityAlive()){
            return;
        }

        // onePass opens the authorization page; its outcome comes back through these callbacks.
        quickLogin.onePass(new QuickLoginTokenListener() {
            @Override
            public void onGetTokenSuccess(String accessCode, final String msg) {
                MyLog.iModule("onGetTokenSuccess:" + context.getClass());
                if (listener!=null){
                    MyLog.iModule("listener != null");
                    listener.onGetTokenSuccess(quickLogin,accessCode, msg);
                }
                // The caller's activity class is handed to AppManger for finishing only after the
                // listener has run.
                AppManger.getInstance().finishActivity(context.getClass());
            }

            @Override
            public void onGetTokenError(String accessCode, final String msg) {
                if (listener!=null){
                    listener.onGetTokenError(quickLogin,accessCode, msg);
                }
                // Unlike the success branch, which passes any caller class to finishActivity, the
                // splash screen is exempt here.
                if (context.getClass()!= SplashActivity.class){
                    AppManger.getInstance().finishActivity(context.getClass());
                }
            }

            @Override
            public void onCancelGetToken() {
                super.onCancelGetToken();
                MyLog.iModule("onCancelGetToken:" + context.getClass());
                // Cancelling the authorization page from the splash screen closes the app; other
                // callers stay open.
                if (context.getClass() == SplashActivity.class){
                    AppManger.getInstance().finishAllActivity();
                }
            }
        });

        //1秒后退出获取token的提示dialog
        CoroutineUtils.launchMainJob(1000L,()->{
            // Runs 1000 ms later on the main thread. The caller is passed to finishActivity only
            // if the page is still flagged alive at that moment. The lambda returns Unit.INSTANCE
            // to satisfy the Kotlin helper's signature.
            if (isAutoActivityAlive()){
                AppManger.getInstance().finishActivity(context.getClass());
            }
            return Unit.INSTANCE;});
    }

    //前往其他登录页面
    public void gotoOtherLogin(Context context){
        // A null context returns quietly, so callers need not check it first.
        if (context==null){
            return ;
        }
        AutoLoginManager.getInstance().quitActivity();
        Intent loginIntent = new Intent(context, LoginByVerCodeActivity.class);
        // A receiver may be handed a non-Activity context (the logout broadcast), which needs a new task.
        if (!(context instanceof Activity)) loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(loginIntent);
        // The new screen is started before finishOtherActivity runs, with LoginByVerCodeActivity
        // as the class to keep.
        AppManger.getInstance().finishOtherActivity(LoginByVerCodeActivity.class);
    }

    /**
     * True from the page's onCreate until its onDestroy, as set by the lifecycle callbacks in
     * AutoLoginUiConfig; a paused or stopped page still counts as alive.
     */
    private boolean isAutoActivityAlive =false;

    public boolean isAutoActivityAlive() {
        return isAutoActivityAlive;
    }

    public void setAutoActivityAlive(boolean autoActivityAlive) {
        isAutoActivityAlive = autoActivityAlive;
    }

    public boolean isPrefetchResultSuccess() {
        return isPrefetchResultSuccess;
    }

    private String redTips="";

    /**
     * Touches quickLogin only while the page is flagged alive, so before any page exists this does
     * nothing, even before preInit.
     */
    public void quitActivity() {
        if (isAutoActivityAlive()){
            quickLogin.quitActivity();
        }
    }

    /**
     * Delivers the one-tap token to an AutoLoginTransFragment attached to the activity that
     * ContextBean reports as current. When there is no such activity, a toast asks the user to
     * pick another login method and the token is dropped.
     */
    private  void putDataToService(QuickLogin loginInstance, String token, String msg){
        Activity activity = ContextBean.getInstance().getActivity();
        if (activity==null){
            MyToast.makeText("获取数据异常，请使用其他方式登录");
            return;
        }
        MyLog.iModule(activity.getLocalClassName());
        String TAG = "tag";
        // Looking the fragment up by tag first means repeated successes reuse one fragment instead
        // of adding another.
        Fragment transFragment = activity.getFragmentManager().findFragmentByTag(TAG);
        if (transFragment == null) {
            transFragment = new AutoLoginTransFragment();
            // commitAllowingStateLoss lets the add go through even after the activity has saved
            // its state, where a plain commit would throw.
            activity.getFragmentManager().beginTransaction().add(
                    transFragment, TAG).commitAllowingStateLoss();
        }

        // A fragment that is already being removed is skipped and gets no token.
        if (!transFragment.isRemoving()) {
            ((AutoLoginTransFragment) transFragment).initMobile(new AutoLoginTokenEvent(loginInstance,token, msg));
        }
    }
}
