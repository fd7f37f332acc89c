/*
 * Exercises the settings screen under Robolectric: agreement dialogs, logout with its
 * confirmation, account cancellation both allowed and refused, the stored recommendation switch,
 * and the hidden server switch. Every test opens the screen through openSettings with its own
 * mobile number, then works the screen's dialogs found through Screens.shownDialog. The
 * server-switch test changes the app's network environment, and a finally block sets it back
 * because the server lives for the whole JVM.
 */
package cn.evririx.appshop.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.switchmaterial.SwitchMaterial;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.lang.reflect.Method;

import cn.evririx.appshop.AppHost;
import cn.evririx.appshop.R;
import cn.evririx.appshop.http.network.NetworkManager;
import cn.evririx.appshop.module.activity.SettingActivity;
import cn.evririx.appshop.module.user.UserCenter;
import cn.evririx.appshop.utils.CacheUtils;
import cn.evririx.appshop.widget.dialog.AgreementBottomDialog;
import cn.evririx.appshop.widget.dialog.DestroyDialog;
import cn.evririx.appshop.widget.dialog.LogoutDialog;

/** Settings. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    @Before
    public void setUp() {
        // Touches AppHost.server() before each test; the cancellation test later uses it to move
        // its clock.
        AppHost.server();
    }

    /**
     * Consent first, then login, then launch, so the screen always opens with a logged-in user.
     */
    private static SettingActivity openSettings(String mobile) {
        AppHost.consent();
        AppHost.login(mobile);
        return AppHost.launch(SettingActivity.class, Screens.intent(SettingActivity.class));
    }

    /** Each agreement row shows its own text from the server. */
    @Test
    public void agreementsShowTheirTexts() {
        SettingActivity s = openSettings("13600000011");
        AppHost.tap(s.findViewById(R.id.as_privacy_protocol));
        assertTrue(AppHost.idleUntil(() -> Screens.shownDialog(AgreementBottomDialog.class) != null, 8000));
        AgreementBottomDialog privacy = Screens.shownDialog(AgreementBottomDialog.class);
        assertEquals("隐私保护指引", ((TextView) privacy.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(((TextView) privacy.findViewById(R.id.tv_content)).getText().length() > 0);
        // Dismissed before the next row is tapped; otherwise shownDialog could return this dialog
        // again instead of the new one.
        privacy.dismiss();

        AppHost.tap(s.findViewById(R.id.as_registe_protocol));
        assertTrue(AppHost.idleUntil(() -> Screens.shownDialog(AgreementBottomDialog.class) != null, 8000));
        assertEquals("用户注册协议", ((TextView) Screens.shownDialog(AgreementBottomDialog.class)
                .findViewById(R.id.tv_title)).getText().toString());
    }

    /** "Continue" keeps the session; "log out" unbinds the push token and ends it. */
    @Test
    public void logoutAsksThenLogsOut() {
        SettingActivity s = openSettings("13600000012");
        AppHost.tap(s.findViewById(R.id.as_logout));
        LogoutDialog dialog = Screens.shownDialog(LogoutDialog.class);
        assertNotNull(dialog);
        // Continue only closes the dialog; after 300 ms of clock the session is still there.
        AppHost.tap(dialog.findViewById(R.id.btn_continue));
        assertFalse(dialog.isShowing());
        AppHost.run(300);
        assertTrue(UserCenter.getInstance().isLogin());

        AppHost.run(1100);   // the row's own 1 s tap guard
        AppHost.tap(s.findViewById(R.id.as_logout));
        // Drained so that the poll below finds the login-screen start caused by logout and not an
        // earlier one.
        Screens.drain();
        AppHost.tap(Screens.shownDialog(LogoutDialog.class).findViewById(R.id.btn_logout));
        // Logout ends the session asynchronously, so both the login state and the login-screen
        // start are polled.
        assertTrue("logged out", AppHost.idleUntil(() -> !UserCenter.getInstance().isLogin(), 8000));
        assertTrue("login screen", AppHost.idleUntil(() -> Screens.nextStarted() != null
                && Screens.nextStarted().getComponent().getShortClassName().equals(".module.activity.LoginByVerCodeActivity"), 3000));
    }

    /**
     * Cancelling deletes the account on the server and logs out: the old session is gone and
     * the same number registers anew.
     */
    @Test
    public void cancellationDeletesAccountAndLogsOut() {
        SettingActivity s = openSettings("13600000013");
        // The cached Authorization token of this session, compared later with the token from the
        // new login.
        String oldToken = CacheUtils.getStringData("Authorization", "");
        AppHost.tap(s.findViewById(R.id.as_destroy));
        // The confirm button in the dialog sends the cancellation request.
        AppHost.tap(Screens.shownDialog(DestroyDialog.class).findViewById(R.id.btn_destroy));
        assertTrue(Screens.toastIs("账号已注销"));
        assertFalse(UserCenter.getInstance().isLogin());

        AppHost.server().advanceClock(61_000);   // the server's wait between two login codes
        assertEquals(2, AppHost.login("13600000013").getData().getLoginStatus());   // 2 = a new user
        // A fresh registration must yield a token different from the cancelled session's.
        assertFalse(oldToken.equals(CacheUtils.getStringData("Authorization", "")));
    }

    /** Cancelling refused: with a loan not yet repaid the server keeps the account and the user stays logged in. */
    @Test
    public void cancellationRefusedWhileLoanUnpaid() throws Exception {
        SettingActivity s = openSettings("13600000016");
        // The unpaid loan is created after the screen is open; only the server's answer to the
        // cancellation depends on it.
        Accounts.loanToRepay("13600000016");
        AppHost.tap(s.findViewById(R.id.as_destroy));
        AppHost.tap(Screens.shownDialog(DestroyDialog.class).findViewById(R.id.btn_destroy));
        assertTrue(Screens.toastIs("您有未结清的借款，暂不能注销账号"));
        assertTrue(UserCenter.getInstance().isLogin());
    }

    /** The recommendation switch is on by default and keeps its value when the screen opens again. */
    @Test
    public void recommendSwitchSurvivesRestart() {
        SettingActivity s = openSettings("13600000014");
        SwitchMaterial sw = s.findViewById(R.id.sm_recommend);
        assertTrue(sw.isChecked());
        // Toggling off must be stored: after the first screen finishes, a new instance starts
        // unchecked.
        AppHost.tap(sw);
        s.finish();
        SettingActivity again = AppHost.launch(SettingActivity.class, Screens.intent(SettingActivity.class));
        SwitchMaterial sw2 = again.findViewById(R.id.sm_recommend);
        assertFalse(sw2.isChecked());
        AppHost.tap(sw2);
        // A third instance reads back the second toggle and shows the switch checked again.
        SettingActivity third = AppHost.launch(SettingActivity.class, Screens.intent(SettingActivity.class));
        assertTrue(((SwitchMaterial) third.findViewById(R.id.sm_recommend)).isChecked());
    }

    /**
     * The server switch is hidden in this release build; the debug build's path (initTest) is
     * run by hand: picking "测试" logs out, stores the choice and restarts the app a second later.
     */
    @Test
    public void serverSwitchIsDebugOnlyAndRestartsTheApp() throws Exception {
        SettingActivity s = openSettings("13600000015");
        View row = s.findViewById(R.id.ttiSwitchNetwork);
        assertEquals(View.GONE, row.getVisibility());

        // initTest is private, so reflection calls it directly on the running screen, which makes
        // the row visible.
        Method initTest = SettingActivity.class.getDeclaredMethod("initTest");
        initTest.setAccessible(true);
        initTest.invoke(s);
        assertEquals(View.VISIBLE, row.getVisibility());
        assertTrue(AppHost.texts(s).contains("线上"));
        try {
            AppHost.tap(row.findViewById(R.id.ll));
            AppHost.run(500);
            // After 500 ms of clock, the options dialog is found as a DialogFragment by its tag.
            DialogFragment options = (DialogFragment) s.getSupportFragmentManager().findFragmentByTag("BottomOptionsDialog");
            assertNotNull(options);
            Screens.drain();
            Screens.clickText(options.getDialog().getWindow().getDecorView(), "测试");
            // Picking the option logs out at once and caches the choice under
            // network_environment_type.
            assertFalse(UserCenter.getInstance().isLogin());
            assertEquals(2, CacheUtils.getIntData("network_environment_type", 0));
            // a second later: the launcher screen again, as a fresh task
            java.util.List<String> started = new java.util.ArrayList<>();
            // Each start is recorded as its short class name plus the CLEAR_TASK bit of its flags.
            // The mask leaves either 0 or the flag's own value, so only a splash start with that
            // flag set equals restart.
            String restart = ".module.activity.SplashActivity " + Intent.FLAG_ACTIVITY_CLEAR_TASK;
            AppHost.idleUntil(() -> {
                // getNextStartedActivity consumes entries, so each poll appends only new starts,
                // and the list keeps every start seen across polls.
                for (Intent i; (i = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                    started.add(i.getComponent().getShortClassName() + " " + (i.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK));
                }
                return started.contains(restart);
            }, 3000);
            assertTrue(started.toString(), started.contains(restart));
            assertTrue(s.isFinishing());
        } finally {
            NetworkManager.switchNetwork(NetworkManager.FORMAL_NETWORK);   // the server is shared by the JVM's tests
        }
    }
}
