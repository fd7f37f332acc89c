/*
 * Robolectric tests that drive the channel-2 loan application through the app's own screens
 * against the AppHost server. Each test logs in and uses AuthSteps to bring the account to the
 * step it needs. It then taps through the dialogs and checks which activity starts next. setUp
 * switches the server to auth channel 2 after the common setup. tearDown puts isIncreasePassRate
 * back to 0, so a test that turns it on does not leave it on for the next test. Both flows end in
 * the agreements dialog, which agreeAll accepts.
 */
package cn.evririx.appshop.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Method;

import cn.evririx.appshop.AppHost;
import cn.evririx.appshop.R;
import cn.evririx.appshop.http.net.NetManager;
import cn.evririx.appshop.module.activity.AuthChannel1FaceActivity;
import cn.evririx.appshop.module.activity.AuthChannel1PersonInfoActivity;
import cn.evririx.appshop.widget.ScrollSelectGridView;
import cn.evririx.appshop.widget.dialog.Authchannel1PersonBottomDialog;
import cn.evririx.appshop.widget.dialog.CityChooseBottomDialog;
import cn.evririx.appshop.widget.dialog.H5AuthDialog;
import cn.evririx.appshop.widget.dialog.MoreAgreementDialog;

/** Channel 2: risk info + bottom sheet + agreements, the H5 (standard) loan dialog. */
@RunWith(RobolectricTestRunner.class)
public class AuthChannel2Test {

    @Before
    public void setUp() {
        AuthSteps.setUp();
        // The channel is chosen per test, after the common setup has run.
        AppHost.server().setAuthChannel(2);
    }

    @After
    public void tearDown() {
        AuthSteps.tearDown();
        AppHost.server().setConfig("isIncreasePassRate", "0");
    }

    private static void agreeAll() {
        // Waits up to 15 s for the agreements dialog. If it never appears, the failure message
        // carries the last toast and the dialog then showing, which shows where the flow stopped.
        assertTrue(AppHost.lastToast() + " " + AuthSteps.dialog(), AuthSteps.waitDialog(MoreAgreementDialog.class, 15000));
        AppHost.tap(AuthSteps.dialog().findViewById(R.id.btn_agree));
    }

    @Test
    public void h5LoanDialogAgreementsAndRedirect() throws Exception {
        String mobile = "13500000047";
        AppHost.server().setConfig("isIncreasePassRate", "1");   // the operator offers raising the pass rate
        AppHost.login(mobile);
        AuthSteps.idCardDone(mobile);
        AuthSteps.faceDone();
        // Clears the record of started activities, so that later nextName calls report what the
        // apply flow starts rather than what the earlier steps started.
        AuthSteps.drainStarted();
        // home card apply: channel 2 step 1 with H5 info -> location (fails here) -> city chooser -> H5 dialog
        AuthSteps.applyFromHomeNoNext();
        assertTrue(AuthSteps.waitDialog(CityChooseBottomDialog.class, 20000));
        AuthSteps.pickFirstCity();   // the failed fix answers once, so the chooser comes once
        assertTrue(AuthSteps.waitDialog(H5AuthDialog.class, 5000));
        Dialog h5 = AuthSteps.dialog();
        assertEquals(AuthSteps.NAME, ((TextView) h5.findViewById(R.id.tv_real_name)).getText().toString());
        // Commas are removed, so a grouped amount such as 10,000 compares equal to the plain
        // 10000.
        assertEquals("10000", ((TextView) h5.findViewById(R.id.tv_amount)).getText().toString().replace(",", ""));
        assertEquals("浙江省 杭州市", ((TextView) h5.findViewById(R.id.tv_loan_city)).getText().toString());   // the city the home page sent
        assertTrue(h5.findViewById(R.id.tv_up_pass).isShown());
        // Drained again, so the next started activity checked is the one the link opens.
        AuthSteps.drainStarted();
        AppHost.tap(h5.findViewById(R.id.tv_up_pass));   // the raise-pass-rate link
        assertEquals(".module.activity.IncreaseQuotaActivity", AuthSteps.nextName(5000));
        AppHost.tap(h5.findViewById(R.id.btn_loan));
        agreeAll();
        // Once the agreements are accepted, the H5 dialog must already be closed.
        assertTrue(!h5.isShowing());
        // matched product: either its page (redirect) or the pushed application's result page
        String next = AuthSteps.nextName(15000);
        assertTrue(next, next.endsWith("H5WebViewActivity") || next.endsWith("ResultCallActivity"));
    }

    @Test
    public void riskInfoBottomSheetAndPush() throws Exception {
        String mobile = "13500000045";
        // After login, step 1 is sent straight through the app's network client rather than its
        // screen. The code of the first emission must be 200 before the face screen is opened from
        // the home card.
        AppHost.login(mobile);
        // step 1 (name, ID number and loan request in one page) through the app's client
        assertEquals("200", NetManager.getNetService().authLoanInfo(AuthSteps.NAME, AppHost.idNumber(mobile, "19900101"), "10000", "12", "1",
                "", "", "", "", "1", "", "", null, "杭州市", null, 2).blockingFirst().code);
        AuthChannel1FaceActivity face = (AuthChannel1FaceActivity) AuthSteps.applyFromHome();
        AppHost.idleUntil(() -> face.findViewById(R.id.btv_confirm).isEnabled(), 6000);
        File photo = AuthSteps.jpeg(new File(face.getExternalFilesDir(null), "IMG_face.jpg"), 320, 240);
        // upLoad2Server is private, so it is called by reflection with a 320x240 JPEG written by
        // AuthSteps.jpeg into the screen's files directory.
        Method upload = AuthChannel1FaceActivity.class.getDeclaredMethod("upLoad2Server", File.class);
        upload.setAccessible(true);
        upload.invoke(face, photo);
        // a loan request exists (hasApply 1): the risk-info page
        AuthChannel1PersonInfoActivity a = (AuthChannel1PersonInfoActivity) AuthSteps.next(15000);
        ScrollSelectGridView credit = a.findViewById(R.id.ssgv_credit);
        // the city: location fails here, the city picked on the home page is used
        AppHost.idleUntil(() -> credit.getAuthChooseAdapter() != null && AppHost.texts(a).contains("杭州市"), 15000);
        AppHost.tap(a.findViewById(R.id.btn_next));
        // The first tap, with nothing chosen, must be refused. Either missing-field toast is
        // accepted, because the test does not fix which check comes first.
        String first = AppHost.lastToast();
        assertTrue(first, "请选择芝麻信用分".equals(first) || "请选择资产信息".equals(first));
        // Item 0 of the credit grid and the no-assets box together fill both fields the first
        // toast asked for.
        credit.performItemClick(null, 0, 0);
        ((android.widget.CheckBox) a.findViewById(R.id.cb_assets_null)).setChecked(true);
        AppHost.tap(a.findViewById(R.id.btn_next));
        assertTrue(AuthSteps.waitDialog(Authchannel1PersonBottomDialog.class, 5000));
        Dialog sheet = AuthSteps.dialog();
        ScrollSelectGridView term = sheet.findViewById(R.id.ssgv_term);
        AppHost.idleUntil(() -> term.getAuthChooseAdapter() != null, 10000);
        // Index 2 picks the third term option. The term grid can be clicked only after its adapter
        // has arrived, hence the wait just before.
        term.performItemClick(null, 2, 0);
        ((ScrollSelectGridView) sheet.findViewById(R.id.ssgv_use_for)).performItemClick(null, 0, 0);
        AuthSteps.tick(sheet.findViewById(R.id.v_agreement_dialog));
        // Lets 1.1 s pass before the loan tap, as every further tap in these tests does.
        AppHost.run(1100);
        AppHost.tap(sheet.findViewById(R.id.btn_loan));
        agreeAll();
        String next = AuthSteps.nextName(15000);
        // Any of three next pages is accepted, since where a pushed application leads depends on
        // the server's product match.
        assertTrue(next, next.endsWith("ResultCallActivity") || next.endsWith("AuthComplementMainActivity") || next.endsWith("H5WebViewActivity"));
    }
}
