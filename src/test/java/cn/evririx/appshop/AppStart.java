package cn.evririx.appshop;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.evririx.appshop.module.activity.SplashActivity;

/**
 * The start: runs the app in Robolectric the way a phone would, from the launcher activity (or the
 * activity named by -Dapp.activity), follows the screens it opens, and prints where it went and the
 * texts on screen. mvn -q test -Dtest=AppStart [-Dapp.activity=cn.evririx.appshop.module.activity.MainActivity]
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        AppHost.server();
        String name = System.getProperty("app.activity", SplashActivity.class.getName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        Activity activity = AppHost.launch(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
        for (int hop = 0; hop < 5 && activity != null; hop++) {
            AppHost.run(3000);
            System.out.println("screen: " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finished)" : ""));
            System.out.println("texts: " + AppHost.texts(activity));
            System.out.println("toast: " + AppHost.lastToast());
            activity = AppHost.followNext();
        }
    }
}
