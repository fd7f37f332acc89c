/*
 * Serves as the shared base of the launch tests. Before each test it takes the server from
 * AppHost. It records each config value it overwrites so that restore() can write the original
 * back. After each test it also resets static app state: the held deep link, gray mode and the
 * cached city. Static helpers build deep-link intents, run SplashViewModel.initData behind a
 * launcher splash, and poll Robolectric's records of started activities and shown dialogs within a
 * time limit.
 */
package cn.evririx.appshop.start;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.BackendServer;
import cn.evririx.appshop.AppHost;
import cn.evririx.appshop.module.activity.SplashActivity;
import cn.evririx.appshop.module.base.MyApplication;
import cn.evririx.appshop.module.location.CityChooseResult;
import cn.evririx.appshop.module.location.LocationManager;
import cn.evririx.appshop.module.web.WebIntentManager;
import cn.evririx.appshop.utils.ViewUtils;

import com.netease.nis.quicklogin.QuickLogin;

/** Shared set-up of the launch tests: server, no SIM number for one-tap, config restored after. */
abstract class StartBase {
    /** Version answer that makes 2.1.1 current (forceUpdateFlag 3). */
    static final String UP_TO_DATE = "{\"latest\":\"2.1.1\",\"minSupported\":\"2.0.0\",\"isGray\":0,\"apkUrl\":\"h5/page/download\",\"content\":\"c\"}";

    BackendServer server;
    /**
     * Maps each config key to its value from before this test's first change of that key.
     */
    private final Map<String, String> changed = new HashMap<>();

    @Before
    public void startServer() throws Exception {
        server = AppHost.server();
        QuickLogin.setDeviceMobileNumber(null);
    }

    @After
    public void restore() {
        // Writes each saved original back through the same setConfig call that replaced it.
        changed.forEach(server::setConfig);
        WebIntentManager.getInstance().setWebIntent(null);
        ViewUtils.isGray = false;
        LocationManager.getInstance().romeCacheCity();
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    void config(String key, String json) {
        // setConfig returns the value it replaced. putIfAbsent keeps only the first one, so
        // changing the same key twice still restores the true original.
        changed.putIfAbsent(key, server.setConfig(key, json));
    }


    /** A user who chose a city earlier, so home data loads without a GPS fix (location allowed, GPS off). */
    static void cityChosen() {
        // Location is granted but GPS is off, so the cached city chosen below is what home data
        // uses.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(app().getSystemService(android.location.LocationManager.class)).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, false);
        LocationManager.getInstance().cacheChooseCity(new CityChooseResult(33, 3301, "浙江省", "杭州市"));
    }

    /** Class names of all activities started so far, in order (Robolectric hands out the latest first). */
    static List<String> startedClasses() {
        List<String> out = new ArrayList<>();
        // Each call removes one intent. Inserting at index 0 turns the latest-first order around:
        // starts A then B come out as B, A, and the list ends as [A, B].
        for (Intent i; (i = shadowOf(app()).getNextStartedActivity()) != null; ) out.add(0, i.getComponent().getClassName());
        return out;
    }

    /** SplashActivity from the launcher; its signature check ends in the toast and exit (2 s). */
    static SplashActivity launcher() {
        SplashActivity splash = AppHost.launch(SplashActivity.class, new Intent(app(), SplashActivity.class));
        AppHost.idleUntil(splash::isFinishing, 5000);
        return splash;
    }

    /** Behind the check: SplashViewModel.initData with the start intent. */
    static void initData(Intent intent) {
        SplashActivity splash = launcher();
        // Drops what the launcher run started, so started() sees only what initData triggers.
        shadowOf(app()).clearNextStartedActivities();
        splash.getViewModel().initData(intent);
    }

    static Intent deepLink(String pageName) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("appshop://open?pageName=" + pageName));
    }

    /** The next activity the app asked for within ms, or null. */
    static Intent started(long ms) {
        // A one-slot array lets the lambda hand back the intent it polled, because locals captured
        // by a lambda must be effectively final.
        Intent[] next = new Intent[1];
        AppHost.idleUntil(() -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null, ms);
        return next[0];
    }

    static String startedClass(long ms) {
        Intent next = started(ms);
        // Returns "null" when nothing started, or the intent's string form when it has no
        // component, so a failing assertion shows what did start.
        return next == null || next.getComponent() == null ? String.valueOf(next) : next.getComponent().getClassName();
    }

    static <T extends Dialog> T shown(Class<T> cls, long ms) {
        Object[] found = new Object[1];
        AppHost.idleUntil(() -> {
            // Keeps the last matching dialog that is showing. If the time runs out with no match,
            // the cast returns null.
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (cls.isInstance(d) && d.isShowing()) found[0] = d;
            }
            return found[0] != null;
        }, ms);
        return cls.cast(found[0]);
    }
}
