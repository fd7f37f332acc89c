/*
 * The application class: keeps a static instance, tracks the resumed activity in ContextBean, and
 * starts the push pre-init on every launch. Everything that needs consent goes through initApp,
 * which onCreate calls only when the agreement flag is already stored. When the flag is missing,
 * another caller must run initApp once after consent, and nothing in this class prevents a second
 * call.
 */
package cn.evririx.appshop.module.base;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import cn.evririx.appshop.module.push.PushHelper;
import cn.evririx.appshop.module.user.AutoLoginManager;
import cn.evririx.appshop.module.user.AutoLoginTimeTaskService;
import cn.evririx.appshop.utils.CacheKey;
import cn.evririx.appshop.utils.CacheUtils;

import com.base.core.application.BaseApplication;
import com.base.core.weight.load.EmptyCallback;
import com.base.core.weight.load.ErrorCallback;
import com.base.core.weight.load.LoadingCallback;
import com.kingja.loadsir.core.LoadSir;

/**
 * The app's Application. SDKs that collect data start in initApp, which runs only once the user
 * has accepted the privacy agreement (SplashAgreementActivity, or at launch when it was accepted
 * before).
 */
public class MyApplication extends BaseApplication {

    /**
     * NetEase one-tap login business id.
     */
    private static final String QUICK_LOGIN_BUSINESS_ID = "YOUR_QUICK_LOGIN_BUSINESS_ID";

    /**
     * Set in the constructor and again in onCreate, so getInstants returns this object even before
     * onCreate runs.
     */
    private static MyApplication instants;

    public MyApplication() {
        instants = this;
    }

    public static MyApplication getInstants() {
        return instants;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instants = this;
        // AutoLoginManager.putDataToService hands the one-tap token to the activity kept here.
        registerActivityLifecycleCallbacks(new ActivityTracker());
        // Umeng's compliant start: preInit before consent, init (PushHelper.init) after it.
        PushHelper.preInit(this);
        // With the flag false, nothing consent-gated starts here and initApp waits for the
        // agreement screen.
        if (CacheUtils.getBooleanData(CacheKey.AGREEMENT_DIALOG_SHOW_CLICK, false)) {
            initApp();
        }
    }

    /**
     * Starts what needs the user's consent: one-tap login (must run before any AutoLoginManager
     * call), push, the auto-login retry service and the LoadSir status pages.
     */
    public void initApp() {
        AutoLoginManager.getInstance().preInit(this, QUICK_LOGIN_BUSINESS_ID);
        PushHelper.init(this);
        // The 90 s loop that retries the number prefetch while logged out (AutoLoginTimeTaskReceiver restarts it).
        startService(new Intent(this, AutoLoginTimeTaskService.class));
        // Registers the loading, error and empty status pages globally, so LoadSir users can
        // switch to them by callback class.
        LoadSir.beginBuilder()
                .addCallback(new LoadingCallback())
                .addCallback(new ErrorCallback())
                .addCallback(new EmptyCallback())
                .commit();
    }

    /**
     * Keeps ContextBean pointing at the resumed activity and drops it when that activity goes.
     */
    private static class ActivityTracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // The latest resumed activity wins, so ContextBean holds the one in front.
            ContextBean.getInstance().setActivity(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Clears only when the held activity is the one going away. For example, if A resumes,
            // then B resumes, then A is destroyed, B stays held.
            if (ContextBean.getInstance().getActivity() == activity) {
                ContextBean.getInstance().setActivity(null);
            }
        }
    }
}
