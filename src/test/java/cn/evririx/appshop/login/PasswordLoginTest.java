/*
 * Covers the password side of login: setting a password after an SMS login, logging in with a
 * password, resetting a forgotten one by SMS code, and the older enter-password screen. Shared
 * helpers drive the same screens in every test. pwdScreen fills the password form and ticks the
 * agreement; enterSmsCode waits for the code the test server recorded and types it; setPassword
 * fills both fields and submits. passwordWorks checks the server directly through the app's own
 * network client, so a test can prove which password the server now accepts rather than only what
 * the screen shows.
 */
package cn.evririx.appshop.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.evririx.appshop.AppHost;
import cn.evririx.appshop.R;
import cn.evririx.appshop.http.net.NetManager;
import cn.evririx.appshop.module.activity.GetVerCodeNewActivity;
import cn.evririx.appshop.module.activity.LoginByPwdActivity;
import cn.evririx.appshop.module.activity.LoginByVerCodeActivity;
import cn.evririx.appshop.module.activity.LoginInputPwdActivity;
import cn.evririx.appshop.module.activity.LoginSetPwdActivity;
import cn.evririx.appshop.module.activity.MainActivity;
import cn.evririx.appshop.module.user.UserCenter;
import cn.evririx.appshop.utils.CacheUtils;
import cn.evririx.appshop.utils.MD5Utils;
import cn.evririx.appshop.widget.VerCodeInputView;

/** Set a password after the first SMS login, password login, reset a forgotten password, the old password screen. */
@RunWith(RobolectricTestRunner.class)
public class PasswordLoginTest extends LoginTestBase {

    /**
     * Returns the form filled but not submitted, so a test can tap either the login button or the
     * forgot-password link.
     */
    private LoginByPwdActivity pwdScreen(String mobile, String pwd) {
        LoginByPwdActivity a = AppHost.launch(LoginByPwdActivity.class, new Intent());
        type(a, R.id.et_phone_number, mobile);
        type(a, R.id.et_pwd, pwd);
        agree(a);
        return a;
    }

    private void enterSmsCode(String mobile) {
        GetVerCodeNewActivity code = open(GetVerCodeNewActivity.class);
        // Waits up to 10 s for the server to record a code for this mobile, since the code is read
        // from the server rather than from the screen.
        AppHost.idleUntil(() -> server.lastSmsCode(mobile) != null, 10000);
        AppHost.run(200);
        ((VerCodeInputView) code.findViewById(R.id.v_ver_code_input)).getEtVerCode().setText(server.lastSmsCode(mobile));
    }

    private LoginSetPwdActivity setPassword(String pwd, String again) {
        LoginSetPwdActivity set = open(LoginSetPwdActivity.class);
        type(set, R.id.et_pwd, pwd);
        type(set, R.id.et_pwd_again, again);
        AppHost.tap(set.findViewById(R.id.btn_pwd_login));
        return set;
    }

    private boolean passwordWorks(String mobile, String pwd) {
        try {
            // The password is sent as its MD5, matching what the app sends. blockingFirst rethrows
            // a failed request as a RuntimeException, which the catch turns into false.
            NetManager.getNetService().passwordLogin("PASSWORD_SIMPLE_LOGIN", mobile, MD5Utils.md5(pwd), 2).blockingFirst();
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    @Test
    public void passwordLoginOpensHome() {
        String mobile = "13200001401";
        userWithPassword(mobile);
        AppHost.tap(pwdScreen(mobile, PWD).findViewById(R.id.btn_phone_next));
        started(MainActivity.class);
        assertTrue(UserCenter.getInstance().isLogin());
    }

    @Test
    public void passwordLoginErrors() {
        String mobile = "13200001402";
        userWithPassword(mobile);
        // One form serves four checks, in order: an empty mobile, a mobile the server rejects, a
        // digits-only password, and a well-formed but wrong password, each with its own toast.
        LoginByPwdActivity a = pwdScreen("", PWD);
        AppHost.tap(a.findViewById(R.id.btn_phone_next));
        waitToast("手机号码格式不正确");
        type(a, R.id.et_phone_number, "12000001402");   // 11 digits, but the server knows no such mobile
        AppHost.tap(a.findViewById(R.id.btn_phone_next));
        waitToast("手机号格式不正确");
        type(a, R.id.et_phone_number, mobile);
        type(a, R.id.et_pwd, "12345678");
        AppHost.tap(a.findViewById(R.id.btn_phone_next));
        waitToast("密码需为8-16位，且同时包含数字与字母");
        type(a, R.id.et_pwd, "abc123456");
        AppHost.tap(a.findViewById(R.id.btn_phone_next));
        // One wrong password leaves 4 tries, as the toast reports, and the user stays logged out.
        waitToast("密码错误，还可尝试4次");
        assertFalse(UserCenter.getInstance().isLogin());
    }

    @Test
    public void unregisteredMobileGoesToSmsCode() {
        String mobile = "13200001403";
        AppHost.tap(pwdScreen(mobile, PWD).findViewById(R.id.btn_phone_next));
        // An unregistered mobile skips the password and opens the SMS code screen with the mobile
        // and verCodeType 0.
        Intent next = started(GetVerCodeNewActivity.class);
        assertEquals(mobile, next.getStringExtra("mobile"));
        assertEquals(0, next.getIntExtra("verCodeType", -1));
        // and there the SMS code registers the number
        GetVerCodeNewActivity code = AppHost.launch(GetVerCodeNewActivity.class, next);
        AppHost.idleUntil(() -> server.lastSmsCode(mobile) != null, 10000);
        ((VerCodeInputView) code.findViewById(R.id.v_ver_code_input)).getEtVerCode().setText(server.lastSmsCode(mobile));
        started(MainActivity.class);
        assertTrue(UserCenter.getInstance().isLogin());
        // A registered user who never set a password is sent to the SMS code, then to set one.
        String noPwd = "13200001404";
        AppHost.login(noPwd);
        // Removing the token logs the app out while the account stays registered, giving a
        // registered user who has no password.
        CacheUtils.removeData("Authorization");
        AppHost.tap(pwdScreen(noPwd, PWD).findViewById(R.id.btn_phone_next));
        Intent setting = started(GetVerCodeNewActivity.class);
        // Scene SETTING marks this code screen as the first step of setting a password rather than
        // a plain login.
        assertEquals("SETTING", setting.getStringExtra("scene"));
        assertEquals(noPwd, setting.getStringExtra("mobile"));
    }

    @Test
    public void firstSmsLoginOfAUserWithoutPasswordSetsOne() {
        String mobile = "13200001301";
        AppHost.login(mobile);                        // registered earlier, never set a password
        CacheUtils.removeData("Authorization");
        LoginByVerCodeActivity login = AppHost.launch(LoginByVerCodeActivity.class, new Intent());
        type(login, R.id.et_phone_number, mobile);
        agree(login);
        AppHost.tap(login.findViewById(R.id.btn_phone_get_code));
        server.advanceClock(61_000);                  // past the resend wait of that first code
        enterSmsCode(mobile);
        // The second field differs from PWD, so this submit must stop at the mismatch toast.
        LoginSetPwdActivity set = setPassword(PWD, "abc12346");
        waitToast("两次输入的密码不一致");
        // The two fields now match but hold letters only, so the format rule must reject them.
        type(set, R.id.et_pwd, "abcdefgh");
        type(set, R.id.et_pwd_again, "abcdefgh");
        AppHost.tap(set.findViewById(R.id.btn_pwd_login));
        waitToast("密码需为8-16位，且同时包含数字与字母");
        type(set, R.id.et_pwd, PWD);
        type(set, R.id.et_pwd_again, PWD);
        AppHost.tap(set.findViewById(R.id.btn_pwd_login));
        started(MainActivity.class);
        // Checked against the server, not the screen, so the test proves the new password was
        // stored.
        assertTrue(passwordWorks(mobile, PWD));
    }

    @Test
    public void forgottenPasswordIsResetBySmsCode() {
        String mobile = "13200001501";
        userWithPassword(mobile);
        // Forgot-password with an empty mobile must only raise the format toast; the valid mobile
        // typed next is what sends the code.
        LoginByPwdActivity a = pwdScreen("", "");
        AppHost.tap(a.findViewById(R.id.tv_forget_pwd));
        waitToast("手机号码格式不正确");
        type(a, R.id.et_phone_number, mobile);
        AppHost.tap(a.findViewById(R.id.tv_forget_pwd));
        server.advanceClock(61_000);
        enterSmsCode(mobile);
        setPassword("xyz98765", "xyz98765");
        started(MainActivity.class);
        // After the reset the old password must be refused and the new one accepted.
        assertFalse(passwordWorks(mobile, PWD));
        assertTrue(passwordWorks(mobile, "xyz98765"));
    }

    @Test
    public void oldPasswordScreenLogsIn() {
        String mobile = "13200002001";
        userWithPassword(mobile);
        LoginInputPwdActivity a = AppHost.launch(LoginInputPwdActivity.class, new Intent().putExtra("mobile", mobile));
        type(a, R.id.et_pwd, "abc123456");
        AppHost.tap(a.findViewById(R.id.btn_pwd_login));
        TextView error = a.findViewById(R.id.tv_error_log);
        // This screen reports a wrong password in its error text view rather than in a toast, so
        // the test polls that text for up to 10 s.
        assertTrue(AppHost.idleUntil(() -> error.getText().toString().startsWith("密码错误"), 10000));
        type(a, R.id.et_pwd, PWD);
        AppHost.tap(a.findViewById(R.id.btn_pwd_login));
        started(MainActivity.class);
        assertTrue(UserCenter.getInstance().isLogin());
    }
}
