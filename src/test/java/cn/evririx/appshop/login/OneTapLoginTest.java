/*
 * Drives the one-tap login flow end to end on Robolectric. Each test sets, or leaves unset, the
 * number QuickLogin reports for the SIM, runs the prefetch, then taps through the login screens
 * and checks which screen starts, which toast shows and whether UserCenter reports a login. The
 * prefetch result is kept in the AutoLoginManager singleton. A test must therefore call prefetch()
 * after changing the SIM number and before any step that chooses between the one-tap page and SMS
 * login. The screen, toast and server helpers and the app field come from LoginTestBase.
 */
package cn.evririx.appshop.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;

import cn.evririx.appshop.AppHost;
import cn.evririx.appshop.R;
import cn.evririx.appshop.module.activity.LoginByPwdActivity;
import cn.evririx.appshop.module.activity.LoginByVerCodeActivity;
import cn.evririx.appshop.module.activity.LoginSetPwdActivity;
import cn.evririx.appshop.module.activity.MainActivity;
import cn.evririx.appshop.module.user.AutoLoginManager;
import cn.evririx.appshop.module.user.AutoLoginTimeTaskService;
import cn.evririx.appshop.module.user.UserCenter;
import cn.evririx.appshop.utils.CacheUtils;

import com.netease.nis.quicklogin.QuickLogin;
import com.netease.nis.quicklogin.ui.YDQuickLoginActivity;

/** One-tap login and its fallback to SMS login, logout on "401", the prefetch alarm loop. */
@RunWith(RobolectricTestRunner.class)
public class OneTapLoginTest extends LoginTestBase {

    /** The prefetch the app runs at start (SplashViewModel.gotoMain / SplashAgreementActivity). */
    private boolean prefetch() {
        AutoLoginManager.getInstance().perfectMobileNoPermission(app, false, null);
        // Lets the app run 100 ms so the prefetch can finish before its result is read back from
        // the manager.
        AppHost.run(100);
        return AutoLoginManager.getInstance().isPrefetchResultSuccess();
    }

    /**
     * Depth-first search from v that returns the first view in tree order, v itself included, that
     * is an instance of cls, or null when there is none. The one-tap page's button and agreement
     * checkbox are looked up by type this way, not by id, so the tests rely on the first Button
     * and the first CheckBox in the tree being those two.
     */
    private static <T extends View> T find(View v, Class<T> cls) {
        if (cls.isInstance(v)) {
            return cls.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), cls);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    private static View root(Activity a) {
        // The decor view is the root of the whole window, so find() also reaches views outside the
        // activity's content view.
        return a.getWindow().getDecorView();
    }

    @Test
    public void oneTapLogsInWithTheSimNumber() {
        QuickLogin.setDeviceMobileNumber("13200001101");
        // An 11-digit SIM number makes the prefetch succeed; the auth page must then show it
        // masked, keeping the first three and the last four digits.
        assertTrue(prefetch());
        LoginByVerCodeActivity login = AppHost.launch(LoginByVerCodeActivity.class, new Intent());
        AppHost.tap(login.findViewById(R.id.ll_login_by_auto));
        YDQuickLoginActivity page = open(YDQuickLoginActivity.class);
        assertTrue(AppHost.texts(page).toString(), AppHost.texts(page).contains("132****1101"));
        Button oneTap = find(root(page), Button.class);
        // This first tap happens with the agreement box still unchecked, so it must only raise the
        // agreement toast and must not log in.
        AppHost.tap(oneTap);
        waitToast("请先阅读并同意协议");
        find(root(page), CheckBox.class).setChecked(true);
        AppHost.tap(oneTap);
        // A successful one-tap login starts the home screen and finishes both the auth page and
        // the SMS login screen that opened it.
        started(MainActivity.class);
        assertTrue(UserCenter.getInstance().isLogin());
        assertTrue(page.isFinishing());
        assertTrue(login.isFinishing());
    }

    @Test
    public void numberTheServerCannotVerifyFallsBackToSms() {
        // Ten digits only: the prefetch still succeeds, but the check on the login tap fails, so
        // the app falls back to the SMS screen and stays logged out.
        QuickLogin.setDeviceMobileNumber("1320000110");
        assertTrue(prefetch());
        LoginByVerCodeActivity login = AppHost.launch(LoginByVerCodeActivity.class, new Intent());
        AppHost.tap(login.findViewById(R.id.ll_login_by_auto));
        YDQuickLoginActivity page = open(YDQuickLoginActivity.class);
        find(root(page), CheckBox.class).setChecked(true);
        AppHost.tap(find(root(page), Button.class));
        waitToast("本机号码校验失败，请使用其他方式登录");
        started(LoginByVerCodeActivity.class);
        assertFalse(UserCenter.getInstance().isLogin());
    }

    @Test
    public void withoutSimNumberLoginFallsBackToSmsAndPassword() {
        // With no SIM number set the prefetch fails, so the one-tap entry only shows the SIM toast
        // and never opens the auth page.
        assertFalse(prefetch());
        LoginByVerCodeActivity login = AppHost.launch(LoginByVerCodeActivity.class, new Intent());
        AppHost.tap(login.findViewById(R.id.ll_login_by_auto));
        waitToast("获取本机手机号失败，请检查SIM卡是否可用，且已开启数据流量");
        // Asked to log in (splash, logout) while the prefetch failed: the SMS screen opens.
        AutoLoginManager.getInstance().gotoLogin(login);
        started(LoginByVerCodeActivity.class);
        // The auth page's "password login" link closes it and opens password login.
        QuickLogin.setDeviceMobileNumber("13200001102");
        assertTrue(prefetch());
        // Once a prefetch has succeeded, the same gotoLogin call opens the auth page rather than
        // SMS login.
        AutoLoginManager.getInstance().gotoLogin(login);
        YDQuickLoginActivity page = open(YDQuickLoginActivity.class);
        AppHost.tap(page.findViewById(R.id.ll_login_by_pwd));
        started(LoginByPwdActivity.class);
        assertTrue(page.isFinishing());
    }

    /** A logged-in user whose token the server no longer knows sends a request from a screen. */
    private void requestWithExpiredToken(String mobile) {
        // The user is logged in first and the cached Authorization token is then overwritten, so
        // the set-password request sent below is the one refused as expired.
        AppHost.login(mobile);
        CacheUtils.cacheStringData("Authorization", "expired-token");
        LoginSetPwdActivity screen = AppHost.launch(LoginSetPwdActivity.class, new Intent().putExtra("mobile", mobile));
        type(screen, R.id.et_pwd, PWD);
        type(screen, R.id.et_pwd_again, PWD);
        AppHost.tap(screen.findViewById(R.id.btn_pwd_login));
    }

    @Test
    public void answer401LogsOutAndOpensLogin() {
        // The cached city id lets the test see that logout clears cached data, and the extra open
        // screen lets it see that logout finishes other screens.
        CacheUtils.cacheStringData("choose_city_id", "1");
        LoginByPwdActivity other = AppHost.launch(LoginByPwdActivity.class, new Intent());
        requestWithExpiredToken("13200001701");
        started(LoginByVerCodeActivity.class);
        assertFalse(UserCenter.getInstance().isLogin());
        assertEquals("", CacheUtils.getStringData("choose_city_id", ""));
        assertTrue(other.isFinishing());
        // With a SIM number at hand the logout opens the one-tap page instead.
        QuickLogin.setDeviceMobileNumber("13200001702");
        // The prefetch result decides where the logout sends the user, so it must succeed before
        // the second expired request.
        assertTrue(prefetch());
        requestWithExpiredToken("13200001702");
        started(YDQuickLoginActivity.class);
    }

    @Test
    public void alarmLoopRetriesPrefetchWhileLoggedOut() {
        // A single start must only schedule the next alarm: an elapsed-realtime wakeup about 90 s
        // ahead, checked to within 1 s.
        ServiceController<AutoLoginTimeTaskService> service = Robolectric.buildService(AutoLoginTimeTaskService.class).create().startCommand(0, 1);
        ShadowAlarmManager alarms = Shadows.shadowOf(app.getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertNotNull(alarm);
        assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarm.getType());
        assertEquals(90_000, alarm.getTriggerAtMs() - SystemClock.elapsedRealtime(), 1000);
        // The SIM number is set only after the first start, so a successful prefetch later in the
        // test can only come from the alarm-driven restart.
        QuickLogin.setDeviceMobileNumber("13200001801");
        AppHost.run(100);
        assertFalse("the first start only schedules", AutoLoginManager.getInstance().isPrefetchResultSuccess());
        // Cleared so that the next started service read below is the one the fired alarm sent, not
        // the first start.
        Shadows.shadowOf(app).clearStartedServices();
        alarms.fireAlarm(alarm);
        AppHost.run(100);
        Intent restart = Shadows.shadowOf(app).getNextStartedService();
        assertEquals(AutoLoginTimeTaskService.class.getName(), restart.getComponent().getClassName());
        // Robolectric does not run the restarted service on its own, so the restart intent is
        // handed to the controller as start command 2.
        service.withIntent(restart).startCommand(0, 2);
        AppHost.run(100);
        assertTrue(AutoLoginManager.getInstance().isPrefetchResultSuccess());
        assertNotNull("next alarm", alarms.peekNextScheduledAlarm());
        // Logged in: the loop keeps running but does not prefetch.
        QuickLogin.setDeviceMobileNumber(null);
        AppHost.login("13200001801");
        service.startCommand(0, 3);
        AppHost.run(100);
        assertTrue(AutoLoginManager.getInstance().isPrefetchResultSuccess());
    }
}
