/*
 * Robolectric tests of the steps after the ID card. They cover the face check, the V5
 * loan-information page, the supplement hub with its basic-info and contacts pages, and the hub's
 * back-button popups. The private helpers are chained. hub logs in, completes the ID card and face
 * steps through AuthSteps, then calls submitV5. submitV5 submits the loan page and backs out of
 * the result page to reach the hub, so each hub test starts on a hub with a known loan amount.
 * Some tests take the app offline with AuthSteps.offline to check what back does when the server
 * cannot answer.
 */
package cn.evririx.appshop.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Method;

import cn.evririx.appshop.AppHost;
import cn.evririx.appshop.R;
import cn.evririx.appshop.databinding.ActivityAuthComplementBaseInfoBinding;
import cn.evririx.appshop.databinding.ActivityAuthComplementBinding;
import cn.evririx.appshop.databinding.ActivityComplementContactBinding;
import cn.evririx.appshop.databinding.ActivityV2AuthChannelPersonInfoBinding;
import cn.evririx.appshop.module.activity.AuthChannel1FaceActivity;
import cn.evririx.appshop.module.activity.AuthChannelPersonInfoV5Activity;
import cn.evririx.appshop.module.activity.AuthComplementBaseInfoActivity;
import cn.evririx.appshop.module.activity.AuthComplementContactActivity;
import cn.evririx.appshop.module.activity.AuthComplementMainActivity;
import cn.evririx.appshop.widget.dialog.AuthV2ComplementBackDialog;

/** Face, loan info V5, supplement hub, basic info, contacts, hub retention popup. */
@RunWith(RobolectricTestRunner.class)
public class AuthLoanStepsTest {

    @Before
    public void setUp() {
        AuthSteps.setUp();
        StandInCamera.install();
    }

    @After
    public void tearDown() {
        AuthSteps.tearDown();
    }

    /**
     * The photo the front camera would have saved, handed to the screen's own upload (without a real
     * name the screen never sets its capture button's listener, so the button cannot reach it).
     */
    private static void faceCaptured(AuthChannel1FaceActivity a) throws Exception {
        // Writes a 640x480 JPEG into the screen's external files directory and passes it to the
        // private upLoad2Server by reflection.
        File photo = AuthSteps.jpeg(new File(a.getExternalFilesDir(null), "IMG_face.jpg"), 640, 480);
        Method upload = AuthChannel1FaceActivity.class.getDeclaredMethod("upLoad2Server", File.class);
        upload.setAccessible(true);
        upload.invoke(a, photo);
    }

    @Test
    public void faceUploadCompareAndNextStep() throws Exception {
        String mobile = "13500000044";
        AppHost.login(mobile);
        AuthSteps.idCardDone(mobile);
        AuthChannel1FaceActivity a = (AuthChannel1FaceActivity) AuthSteps.applyFromHome();
        TextView confirm = a.findViewById(R.id.btv_confirm);
        // Confirm is off until the screen has finished starting up, then within 6 s it turns on
        // with the start-face-check label.
        assertFalse(confirm.isEnabled());
        assertTrue(AppHost.idleUntil(() -> confirm.isEnabled() && "开始人脸验证".contentEquals(confirm.getText()), 6000));
        AppHost.tap(confirm);                                // the front camera's shot is saved, uploaded, compared
        // compared, and with no loan request yet the next step is the V5 loan page
        assertTrue(AuthSteps.next(15000) instanceof AuthChannelPersonInfoV5Activity);
        // Files named IMG_ followed by 8 digits, an underscore and 6 digits are the shots the
        // screen saved; the first one is read back.
        File[] shots = a.getExternalFilesDir(null).listFiles((d, n) -> n.matches("IMG_\\d{8}_\\d{6}\\.jpg"));
        assertEquals(640, javax.imageio.ImageIO.read(shots[0]).getWidth());   // CameraX saved a real JPEG
        assertTrue(a.isFinishing());
    }

    @Test
    public void faceBeforeIdCardIsRefused() throws Exception {
        AppHost.login("13500000144");
        // Opened directly with is_complement set, on an account whose ID card is not yet done.
        AuthChannel1FaceActivity a = AppHost.launch(AuthChannel1FaceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AuthChannel1FaceActivity.class).putExtra("is_complement", true));
        TextView confirm = a.findViewById(R.id.btv_confirm);
        AppHost.idleUntil(() -> confirm.isEnabled(), 6000);
        // The screen's own real-name check fails first. An upload made after that is refused by
        // the server, and the button switches to its retry label.
        AppHost.idleUntil(() -> "尚未实名认证".equals(AppHost.lastToast()), 10000);
        assertEquals("尚未实名认证", AppHost.lastToast());
        faceCaptured(a);
        AppHost.idleUntil(() -> "请先完成身份证认证".equals(AppHost.lastToast()), 10000);
        assertEquals("请先完成身份证认证", AppHost.lastToast());
        assertEquals("重新验证", ((TextView) a.findViewById(R.id.btv_confirm)).getText().toString());
        assertFalse(a.isFinishing());
    }

    @Test
    public void faceConfirmAsksForTheRealNameAgainAfterItFailed() throws Exception {
        String mobile = "13500000244";
        AppHost.login(mobile);
        AuthChannel1FaceActivity a = AppHost.launch(AuthChannel1FaceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AuthChannel1FaceActivity.class).putExtra("is_complement", true));
        TextView confirm = a.findViewById(R.id.btv_confirm);
        assertTrue(AppHost.idleUntil(() -> confirm.isEnabled() && "尚未实名认证".equals(AppHost.lastToast()), 10000));
        // The ID card is completed only after the first check has failed, so the tap must fetch
        // the real name again before the title can show it.
        AuthSteps.idCardDone(mobile);
        AppHost.tap(confirm);
        TextView title = a.findViewById(R.id.tv_title);
        assertTrue(AppHost.idleUntil(() -> ("请确认是" + AuthSteps.NAME + "本人操作").contentEquals(title.getText()), 10000));
    }

    @Test
    public void loanInfoV5() throws Exception {
        String mobile = "13500000046";
        AppHost.login(mobile);
        AuthSteps.idCardDone(mobile);
        AuthSteps.faceDone();
        AuthChannelPersonInfoV5Activity a = (AuthChannelPersonInfoV5Activity) AuthSteps.applyFromHome();
        ActivityV2AuthChannelPersonInfoBinding b = (ActivityV2AuthChannelPersonInfoBinding) a.getDataBinding();
        // Waits until the term grid has its options and the tip shows the verified name.
        AppHost.idleUntil(() -> b.ssgvTerm.getAuthChooseAdapter() != null && b.tvTips.getText().toString().contains(AuthSteps.NAME), 10000);
        String max = b.tvAmount.getText().toString();
        assertEquals("10000", max);                          // the server's estimate is the ceiling
        // Loan stays off until both a term and a purpose are picked.
        assertFalse(b.btnLoan.isEnabled());
        b.ssgvTerm.performItemClick(null, 2, 0);
        b.ssgvUseFor.performItemClick(null, 0, 0);
        assertTrue(b.btnLoan.isEnabled());
        // 20000 is above the 10000 ceiling, so the tap only gives the maximum-amount toast. 8000
        // then passes that check, and the missing agreement is reported instead.
        b.tvAmount.setText("20000");
        AppHost.tap(b.btnLoan);
        assertEquals("借款金额最多为10000", AppHost.lastToast());
        b.tvAmount.setText("8000");
        AppHost.run(1100);
        AppHost.tap(b.btnLoan);
        assertEquals(a.getString(R.string.check_agree_agreement), AppHost.lastToast());
        submitV5(a);
        assertTrue(a.isFinishing());
    }

    /** Term, purpose, agreement, submit; then the result page, whose back leads to the supplement hub. */
    private static AuthComplementMainActivity submitV5(AuthChannelPersonInfoV5Activity a) {
        ActivityV2AuthChannelPersonInfoBinding b = (ActivityV2AuthChannelPersonInfoBinding) a.getDataBinding();
        AppHost.idleUntil(() -> b.ssgvTerm.getAuthChooseAdapter() != null, 10000);
        // Each pick is made only while nothing is chosen yet, and the agreement is ticked only
        // while it is unchecked. This way a caller such as loanInfoV5, which has already set them,
        // does not have them clicked again.
        if (b.ssgvTerm.getAuthChooseAdapter().getSelectData().isEmpty()) b.ssgvTerm.performItemClick(null, 2, 0);
        if (b.ssgvUseFor.getAuthChooseAdapter().getSelectData().isEmpty()) b.ssgvUseFor.performItemClick(null, 0, 0);
        if (!b.vAgreementDialog.isChecked()) AuthSteps.tick(b.vAgreementDialog);
        AppHost.run(1100);
        AppHost.tap(b.btnLoan);
        Activity result = AuthSteps.next(15000);
        // The V5 submit must land on the large-loan result page, and backing out of that page is
        // what opens the hub.
        assertEquals("LargeLoanResultActivity", result.getClass().getSimpleName());
        AuthSteps.back(result);
        // The hub is whichever activity starts within 5 s of that back press.
        return (AuthComplementMainActivity) AuthSteps.next(5000);
    }

    /**
     * Brings a fresh account to the supplement hub: login, ID card, face, then submitV5 on the
     * page the home card opens.
     */
    private static AuthComplementMainActivity hub(String mobile) throws Exception {
        AppHost.login(mobile);
        AuthSteps.idCardDone(mobile);
        AuthSteps.faceDone();
        return submitV5((AuthChannelPersonInfoV5Activity) AuthSteps.applyFromHome());
    }

    @Test
    public void supplementHubSubmitsOnlyWhenComplete() throws Exception {
        AuthComplementMainActivity a = hub("13500000048");
        ActivityAuthComplementBinding b = (ActivityAuthComplementBinding) a.getDataBinding();
        // Text appearing in the loan amount marks that the hub's status has loaded; every hub test
        // waits for it before tapping.
        AppHost.idleUntil(() -> b.tvLoanAmount.getText().length() > 0, 10000);
        AppHost.tap(b.tvSubmit);
        assertEquals("请先阅读并同意签署协议", AppHost.lastToast());
        AuthSteps.tick(b.vAgree);
        // Submit checks the agreement first and then the unfinished sections, naming both missing
        // sections in a single toast.
        AppHost.tap(b.tvSubmit);
        AppHost.idleUntil(() -> AppHost.lastToast() != null && AppHost.lastToast().startsWith("请先完成"), 10000);
        assertEquals("请先完成基本信息、联系人信息", AppHost.lastToast());
        AuthSteps.baseInfoDone();
        AuthSteps.contactsDone();
        AppHost.tap(b.tvSubmit);
        // no bank card yet: the card binding page
        assertEquals("BindBankCardActivity", AuthSteps.nextName(15000).replaceAll(".*\\.", ""));
        assertTrue(a.isFinishing());
    }

    @Test
    public void backOnHubOfflineShowsThePopup() throws Exception {
        AppHost.login("13500000248");
        // Taken offline before the launch, so the hub's status query fails.
        AuthSteps.offline();
        AuthComplementMainActivity a = AppHost.launch(AuthComplementMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AuthComplementMainActivity.class));
        AppHost.run(500);                                    // the status query fails: no amount yet
        AuthSteps.back(a);
        // The popup still shows without a loaded amount, and the hub stays open.
        assertTrue(AuthSteps.dialog() instanceof AuthV2ComplementBackDialog);
        assertFalse(a.isFinishing());
    }

    @Test
    public void basicInfo() throws Exception {
        AuthComplementMainActivity hub = hub("13500000049");
        AppHost.idleUntil(() -> ((ActivityAuthComplementBinding) hub.getDataBinding()).tvLoanAmount.getText().length() > 0, 10000);
        AppHost.tap(((ActivityAuthComplementBinding) hub.getDataBinding()).avBaseInfo.findViewById(R.id.tv_goto));
        AuthComplementBaseInfoActivity a = (AuthComplementBaseInfoActivity) AuthSteps.next(5000);
        ActivityAuthComplementBaseInfoBinding b = (ActivityAuthComplementBaseInfoBinding) a.getDataBinding();
        AppHost.run(1500);
        // Each row pairs the dialog name that AuthSteps.pickOption looks up with the option index
        // to pick. Rows match the views array below by position.
        String[][] rows = {{"educationDialog", "1"}, {"maritalDialog", "0"}, {"monthIncomeDialog", "1"}, {"houseTypesDialog", "0"}, {"companyTypesDialog", "1"}};
        android.view.View[] views = {b.ttiEducation, b.ttiMarital, b.ttiMonthIncome, b.ttiHouseType, b.ttiCompanyType};
        for (int i = 0; i < rows.length; i++) {
            // Tapping the row's inner ll view opens that row's dialog.
            AppHost.tap(views[i].findViewById(R.id.ll));
            AuthSteps.pickOption(a, rows[i][0], Integer.parseInt(rows[i][1]));
        }
        AppHost.tap(b.ttiLiveAddress);
        AuthSteps.pickFirstCity();
        b.teiLiveAddress.getMiddleEdit().setText("西湖区1号");
        b.teiCompanyName.getMiddleEdit().setText("某某公司");
        b.teiCompanyPhone.getMiddleEdit().setText("057112345678999");
        assertEquals("05711234567", b.teiCompanyPhone.getMiddleText());    // capped at 11
        // The work address is the last required field: submit turns on only after its city is
        // picked and the street is typed.
        assertFalse("no company address yet", b.tvSubmit.isEnabled());
        AppHost.run(1100);
        AppHost.tap(b.ttiCompanyAddress);
        AuthSteps.pickFirstCity();
        b.teiCompanyAddress.getMiddleEdit().setText("文三路1号");
        assertTrue(b.tvSubmit.isEnabled());
        AppHost.tap(b.tvSubmit);
        // The consent is enforced on tap, after the fields have already enabled the button.
        assertEquals("请阅读并同意个人信息采集协议", AppHost.lastToast());
        AuthSteps.tick(b.vAgreement);
        AppHost.run(1100);
        AppHost.tap(b.tvSubmit);
        // The basic-info page hands on to the contacts page and finishes itself.
        assertTrue(AuthSteps.next(15000) instanceof AuthComplementContactActivity);
        assertTrue(a.isFinishing());
    }

    @Test
    public void contacts() throws Exception {
        AuthComplementMainActivity hub = hub("13500000050");
        AuthSteps.baseInfoDone();
        ActivityAuthComplementBinding hb = (ActivityAuthComplementBinding) hub.getDataBinding();
        AppHost.idleUntil(() -> hb.tvLoanAmount.getText().length() > 0, 10000);
        // With basic info done, the contacts row still reads as to-do before its page is opened.
        assertEquals("去完善", ((TextView) hb.avContact.findViewById(R.id.tv_goto)).getText().toString());
        AppHost.tap(hb.avContact.findViewById(R.id.tv_goto));
        AuthComplementContactActivity a = (AuthComplementContactActivity) AuthSteps.next(5000);
        ActivityComplementContactBinding b = (ActivityComplementContactBinding) a.getDataBinding();
        AppHost.run(1500);
        AppHost.tap(b.ttiContactRelation.findViewById(R.id.ll));
        AuthSteps.pickOption(a, "contactRelationDialog", 0);
        AppHost.tap(b.ttiContactRelation2.findViewById(R.id.ll));
        AuthSteps.pickOption(a, "contactRelation2Dialog", 0);
        b.teiContactName.getMiddleEdit().setText("李四");
        b.teiContactPhoneNum.getMiddleEdit().setText("13600000001");
        b.teiContactPhoneNum2.getMiddleEdit().setText("13600000001");
        // Matching phone numbers are allowed while filling in; only the missing second name keeps
        // Next off.
        assertFalse("missing second contact", b.btnNext.isEnabled());
        b.teiContactName2.getMiddleEdit().setText("W5");
        AppHost.tap(b.btnNext);
        // The name check fails on tap even before the agreement is ticked.
        assertEquals("常用联系人姓名输入不正确", AppHost.lastToast());
        b.teiContactName2.getMiddleEdit().setText("王五");
        AuthSteps.tick(b.vAgreement);
        AppHost.run(1100);
        AppHost.tap(b.btnNext);
        // Identical phone numbers pass the checks made before sending, and the refusal arrives
        // later, hence the wait for the toast.
        AppHost.idleUntil(() -> "两位联系人的手机号不能相同".equals(AppHost.lastToast()), 10000);
        assertEquals("两位联系人的手机号不能相同", AppHost.lastToast());
        b.teiContactPhoneNum2.getMiddleEdit().setText("13600000002");
        AppHost.run(1100);
        AppHost.tap(b.btnNext);
        // A successful save returns to the hub, where the contacts row turns to done once the
        // status has reloaded.
        AuthComplementMainActivity back = (AuthComplementMainActivity) AuthSteps.next(15000);
        assertTrue(a.isFinishing());
        ActivityAuthComplementBinding bb = (ActivityAuthComplementBinding) back.getDataBinding();
        AppHost.idleUntil(() -> bb.tvLoanAmount.getText().length() > 0, 10000);
        AppHost.idleUntil(() -> "已完成".contentEquals(((TextView) bb.avContact.findViewById(R.id.tv_goto)).getText()), 5000);
        assertEquals("已完成", ((TextView) bb.avContact.findViewById(R.id.tv_goto)).getText().toString());
    }

    @Test
    public void contactsCloseOnBackWhenOffline() throws Exception {
        AuthComplementMainActivity hub = hub("13500000250");
        ActivityAuthComplementBinding hb = (ActivityAuthComplementBinding) hub.getDataBinding();
        AppHost.idleUntil(() -> hb.tvLoanAmount.getText().length() > 0, 10000);
        AppHost.tap(hb.avContact.findViewById(R.id.tv_goto));
        AuthComplementContactActivity a = (AuthComplementContactActivity) AuthSteps.next(5000);
        AppHost.run(500);
        // The app goes offline only after the contacts page has loaded, so only the request made
        // on back fails.
        AuthSteps.offline();
        AuthSteps.back(a);                                   // the retention popup cannot be fetched
        AppHost.run(500);
        // Without the popup, back closes the contacts page directly.
        assertTrue(a.isFinishing());
    }

    @Test
    public void backOnHubShowsAmountPopup() throws Exception {
        AuthComplementMainActivity a = hub("13500000151");
        ActivityAuthComplementBinding b = (ActivityAuthComplementBinding) a.getDataBinding();
        AppHost.idleUntil(() -> b.tvLoanAmount.getText().length() > 0, 10000);
        AuthSteps.back(a);
        assertTrue(AuthSteps.dialog() instanceof AuthV2ComplementBackDialog);
        // The popup title repeats the amount the hub shows.
        assertEquals("距离获得" + b.tvLoanAmount.getText() + "元贷款",
                ((TextView) AuthSteps.dialog().findViewById(R.id.tv_title)).getText().toString());
        // The popup's back button finishes the hub.
        AppHost.tap(AuthSteps.dialog().findViewById(R.id.tv_back));
        assertTrue(a.isFinishing());
    }
}
