/*
 * Base class for the login tests that puts each test in a known start state and offers helpers to
 * drive login screens. Before each test it closes all activities, clears the QuickLogin singleton
 * and device number, records consent and resets auto-login; after each it closes screens and
 * clears the number again. The helpers use the server handle and the Application set in startApp.
 */
package cn.evririx.appshop.login;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.lang.reflect.Field;

import backend.BackendServer;
import cn.evririx.appshop.AppHost;
import cn.evririx.appshop.R;
import cn.evririx.appshop.http.net.NetManager;
import cn.evririx.appshop.module.base.MyApplication;
import cn.evririx.appshop.module.user.AutoLoginManager;
import cn.evririx.appshop.utils.CacheUtils;
import cn.evririx.appshop.utils.MD5Utils;

import com.base.core.manager.AppManger;
import com.netease.nis.quicklogin.QuickLogin;

/** Shared set-up for the login tests: consent given (MyApplication.initApp), logged out, no carrier number. */
abstract class LoginTestBase {
    /**
     * Plain login password for userWithPassword; the server receives only its MD5 hash.
     */
    static final String PWD = "abc12345";
    BackendServer server;
    Application app;

    @Before
    public void startApp() throws Exception {
        server = AppHost.server();
        app = RuntimeEnvironment.getApplication();
        AppManger.getInstance().finishAllActivity();
        // The SDK singleton lives once per process; each Robolectric test has a new Application.
        Field f = QuickLogin.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
        QuickLogin.setDeviceMobileNumber(null);
        AppHost.consent();
        AutoLoginManager.getInstance().setAutoActivityAlive(false);
        // Auto-login is marked not alive and its no-permission path is run once. The 50 ms below
        // lets queued work run before the test starts.
        AutoLoginManager.getInstance().perfectMobileNoPermission(app, false, null);
        AppHost.run(50);
    }

    @After
    public void closeScreens() {
        AppManger.getInstance().finishAllActivity();
        QuickLogin.setDeviceMobileNumber(null);
    }

    /** A registered user with a login password, logged out again on this device. */
    void userWithPassword(String mobile) {
        AppHost.login(mobile);
        // The password is set while logged in, with the same hash sent twice. Removing the cached
        // Authorization then logs the device out while the account keeps the password.
        NetManager.getNetService().settingPassword("SETTING", mobile, MD5Utils.md5(PWD), MD5Utils.md5(PWD), 2).blockingFirst();
        CacheUtils.removeData("Authorization");
    }

    /** Waits until the app asks for an activity of this class (dropping other requests) and returns the intent. */
    Intent started(Class<?> cls) {
        Intent[] hit = new Intent[1];
        AppHost.idleUntil(() -> {
            Intent i;
            // Every check empties the whole queue and keeps the last intent for cls. Intents for
            // other classes are dropped for good.
            while ((i = Shadows.shadowOf(app).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) {
                    hit[0] = i;
                }
            }
            return hit[0] != null;
        }, 10000);
        // The failure message includes the last toast, showing what the app reported instead.
        assertNotNull(cls.getSimpleName() + " was not started; toast " + AppHost.lastToast(), hit[0]);
        return hit[0];
    }

    <T extends Activity> T open(Class<T> cls) {
        // Launches from the intent the app itself built, so its extras are kept.
        return AppHost.launch(cls, started(cls));
    }

    void waitToast(String text) {
        assertTrue("toast '" + text + "', got '" + AppHost.lastToast() + "'",
                AppHost.idleUntil(() -> text.equals(AppHost.lastToast()), 10000));
        // Resetting the toasts after a match stops a later waitToast from passing on the same
        // toast.
        org.robolectric.shadows.ShadowToast.reset();
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static void agree(Activity a) {
        ((CheckBox) a.findViewById(R.id.cb_agreement)).setChecked(true);
    }

    /** Taps the linked piece of the agreement line (its ClickableSpan). */
    static void tapAgreement(Activity a, String piece) {
        TextView atv = a.findViewById(R.id.atv);
        Spanned text = (Spanned) atv.getText();
        // The first ClickableSpan covering the first character of piece is clicked, so piece must
        // occur in the line and be linked.
        int at = text.toString().indexOf(piece);
        ClickableSpan[] spans = text.getSpans(at, at + 1, ClickableSpan.class);
        spans[0].onClick(atv);
    }
}
