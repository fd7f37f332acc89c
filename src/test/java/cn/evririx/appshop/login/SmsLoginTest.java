/*
 * Tests SMS-code login and registration against the test server. It covers the checks made before
 * a code is sent, codes that are wrong, already used or expired, the resend countdown, the
 * agreement dialogs, and GetCodeTimeTaskService. askCode drives the login screen to the code
 * screen and waits until the server holds a code, so every test reads the right code back from
 * server.lastSmsCode. The countdown is carried in the cache key get_code_current_count, which the
 * code screen leaves behind and the service then counts down.
 */
package cn.evririx.appshop.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import cn.evririx.appshop.AppHost;
import cn.evririx.appshop.R;
import cn.evririx.appshop.module.activity.GetVerCodeNewActivity;
import cn.evririx.appshop.module.activity.LoginByVerCodeActivity;
import cn.evririx.appshop.module.activity.MainActivity;
import cn.evririx.appshop.module.user.GetCodeTimeTaskService;
import cn.evririx.appshop.module.user.UserCenter;
import cn.evririx.appshop.utils.CacheUtils;
import cn.evririx.appshop.widget.VerCodeInputView;
import cn.evririx.appshop.widget.dialog.AgreementDialog;

/** SMS-code login / registration, agreements on the login screens, the code countdown service. */
@RunWith(RobolectricTestRunner.class)
public class SmsLoginTest extends LoginTestBase {

    /**
     * Returns the code screen once the server holds a code for the mobile; callers read that code
     * with server.lastSmsCode.
     */
    private GetVerCodeNewActivity askCode(String mobile) {
        LoginByVerCodeActivity login = AppHost.launch(LoginByVerCodeActivity.class, new Intent());
        type(login, R.id.et_phone_number, mobile);
        agree(login);
        AppHost.tap(login.findViewById(R.id.btn_phone_get_code));
        GetVerCodeNewActivity code = open(GetVerCodeNewActivity.class);
        AppHost.idleUntil(() -> server.lastSmsCode(mobile) != null, 10000);
        return code;
    }

    private static void enterCode(GetVerCodeNewActivity a, String code) {
        ((VerCodeInputView) a.findViewById(R.id.v_ver_code_input)).getEtVerCode().setText(code);
    }

    @Test
    public void smsCodeRegistersNewUserAndOpensHome() {
        String mobile = "13200001201";
        GetVerCodeNewActivity code = askCode(mobile);
        // The countdown text must show right after the code is sent.
        assertTrue(AppHost.texts(code).toString(), AppHost.texts(code).toString().contains("秒后可重新获取"));
        enterCode(code, server.lastSmsCode(mobile));
        started(MainActivity.class);
        assertTrue(UserCenter.getInstance().isLogin());
        // After a prompt login most of the countdown is still left, so the cached value must lie
        // above 50 and at most 60.
        long left = CacheUtils.getLongData("get_code_current_count", 0);
        assertTrue("countdown cached for GetCodeTimeTaskService: " + left, left > 50 && left <= 60);
    }

    @Test
    public void resendAfterTheCountdownSendsANewCode() {
        String mobile = "13200001205";
        GetVerCodeNewActivity code = askCode(mobile);
        TextView again = code.findViewById(R.id.tv_get_code_again);
        assertFalse(again.isClickable());
        String first = server.lastSmsCode(mobile);
        // Idling the main looper 61 s outlasts the countdown, so the resend link must then show
        // its prompt and become clickable.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("未收到验证码？请重新获取", again.getText().toString());
        assertTrue(again.isClickable());
        // The server keeps its own resend wait on its own clock, so that clock is moved forward as
        // well before the resend tap.
        server.advanceClock(61_000);
        AppHost.tap(again);
        assertTrue(AppHost.idleUntil(() -> !first.equals(server.lastSmsCode(mobile)), 10000));
        assertFalse(again.isClickable());
        // The resend replaced the first code, so typing the first code now must be refused.
        enterCode(code, first);
        waitToast("验证码输入有误！");
        enterCode(code, server.lastSmsCode(mobile));
        started(MainActivity.class);
    }

    @Test
    public void phoneAndAgreementAreCheckedBeforeTheCodeScreen() {
        LoginByVerCodeActivity login = AppHost.launch(LoginByVerCodeActivity.class, new Intent());
        AppHost.tap(login.findViewById(R.id.btn_phone_get_code));
        waitToast("手机号码格式不正确");
        // Ten digits fail the same format check as an empty field.
        type(login, R.id.et_phone_number, "1320000120");
        AppHost.tap(login.findViewById(R.id.btn_phone_get_code));
        waitToast("手机号码格式不正确");
        type(login, R.id.et_phone_number, "13200001202");
        AppHost.tap(login.findViewById(R.id.btn_phone_get_code));
        waitToast("请先勾选同意注册协议");
        // None of the three refused taps may have started the code screen.
        assertEquals(null, org.robolectric.Shadows.shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void wrongOrUsedCodeKeepsTheUserOnTheCodeScreen() {
        String mobile = "13200001203";
        GetVerCodeNewActivity code = askCode(mobile);
        String good = server.lastSmsCode(mobile);
        // Any code but the right one will do; choosing 1111 when the right code happens to be 0000
        // keeps the typed code wrong.
        enterCode(code, good.equals("0000") ? "1111" : "0000");
        waitToast("验证码输入有误！");
        assertFalse(UserCenter.getInstance().isLogin());
        enterCode(code, good);
        started(MainActivity.class);
        // The code is used up by the login: typing it again after logging out is refused.
        CacheUtils.removeData("Authorization");
        // The same intent reopens the code screen for the same mobile, now logged out.
        GetVerCodeNewActivity again = AppHost.launch(GetVerCodeNewActivity.class, code.getIntent());
        AppHost.run(300);
        enterCode(again, good);
        waitToast("验证码输入有误！");
        assertFalse(UserCenter.getInstance().isLogin());
        // A code past its 5 minutes is refused too.
        String late = "13200001204";
        GetVerCodeNewActivity expired = askCode(late);
        // 301 s puts the server clock just past the 5-minute life of the code.
        server.advanceClock(301_000);
        enterCode(expired, server.lastSmsCode(late));
        waitToast("验证码输入有误！");
        assertFalse(UserCenter.getInstance().isLogin());
    }

    @Test
    public void agreementsOpenRegistrationAndPrivacyTexts() {
        LoginByVerCodeActivity login = AppHost.launch(LoginByVerCodeActivity.class, new Intent());
        tapAgreement(login, "《注册协议》");
        assertTrue(AppHost.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AgreementDialog, 10000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(R.id.tv_title)).getText().toString().endsWith("用户注册协议"));
        assertTrue(((TextView) dialog.findViewById(R.id.tv_content)).getText().toString().contains("注册即表示您同意"));
        AppHost.tap(dialog.findViewById(R.id.btn_agree));
        tapAgreement(login, "《隐私政策》");
        // The new dialog must also differ from the first one, so this wait cannot pass while the
        // registration dialog is still the latest.
        assertTrue(AppHost.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AgreementDialog && ShadowDialog.getLatestDialog() != dialog, 10000));
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString().endsWith("隐私保护指引"));
    }

    @Test
    public void countdownServiceCarriesOnTheCachedSeconds() {
        // Starting from 3, the service must bring the count to 2 within 3 s and to 0 within 5 s.
        CacheUtils.cacheLongData("get_code_current_count", 3L);
        ServiceController<GetCodeTimeTaskService> service = Robolectric.buildService(GetCodeTimeTaskService.class).create().startCommand(0, 1);
        assertTrue(AppHost.idleUntil(() -> CacheUtils.getLongData("get_code_current_count", -1) == 2, 3000));
        assertTrue(AppHost.idleUntil(() -> CacheUtils.getLongData("get_code_current_count", -1) == 0, 5000));
        service.destroy();
        // Stopped mid-way, the count stays where it was.
        CacheUtils.cacheLongData("get_code_current_count", 30L);
        ServiceController<GetCodeTimeTaskService> second = Robolectric.buildService(GetCodeTimeTaskService.class).create().startCommand(0, 1);
        assertTrue(AppHost.idleUntil(() -> CacheUtils.getLongData("get_code_current_count", -1) == 29, 3000));
        second.destroy();
        // Another 2.2 s of run time after destroy must leave 29, which shows a destroyed service
        // stops counting.
        AppHost.run(2200);
        assertEquals(29, CacheUtils.getLongData("get_code_current_count", -1));
    }
}
