/*
 * Runs the app without a device under Robolectric and prints a trace of the screens it reaches. It
 * sets up the server and permissions and, when asked, gives consent and logs in before launching
 * the first activity. Then, for up to five hops, it lets each screen run, prints its texts, any
 * dialog still showing and the latest toast, and follows the next activity the app started.
 */
package cn.evririx.appshop;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import cn.evririx.appshop.module.activity.SplashActivity;

/**
 * The start: runs the app in Robolectric the way a phone would, from the launcher activity (or the
 * activity named by -Dapp.activity), follows the screens it opens, and prints where it went and the
 * texts on screen. With -Dapp.login=MOBILE the user has agreed before and logs in with that mobile first.
 * mvn -q test -Dtest=AppStart [-Dapp.activity=cn.evririx.appshop.module.activity.MainActivity] [-Dapp.login=13800000000]
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        AppHost.server();
        Application app = RuntimeEnvironment.getApplication();
        // the user allows what the app asks for
        String[] permissions = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        Shadows.shadowOf(app).grantPermissions(permissions);
        String mobile = System.getProperty("app.login");
        // Done before the launch, so the cached agreement and session already exist when the first
        // screen is created.
        if (mobile != null) {
            AppHost.consent();
            AppHost.login(mobile);
        }
        String name = System.getProperty("app.activity", SplashActivity.class.getName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        Activity activity = AppHost.launch(cls, new Intent(app, cls));
        // Stops after five screens or as soon as no new activity was started. At 12 s per screen,
        // five hops take at least a minute.
        for (int hop = 0; hop < 5 && activity != null; hop++) {
            AppHost.run(12000);   // lets the screen's requests and the location lookup (at most 10 s) answer
            System.out.println("screen: " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finished)" : ""));
            System.out.println("texts: " + AppHost.texts(activity));
            // This is the latest dialog the app created anywhere, and it is printed only while it
            // is still showing.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("dialog: " + AppHost.texts(dialog.getWindow().getDecorView()));
            }
            System.out.println("toast: " + AppHost.lastToast());
            activity = AppHost.followNext();
        }
    }
}
