/*
 * Robolectric tests of the first auth step. They cover which screen the home card's apply opens
 * for each channel and progress, the ID-card photo upload, the field checks on the channel 1 and
 * channel 2 screens, the back-button retention popup, and the camera launch of the older
 * IDCardActivity. All camera work goes through takeCardPhoto, which answers the screen's camera
 * request with a generated JPEG written to the file that request named. Field validation is traced
 * in the order the screens enforce it. Client-side format checks give their toasts before the
 * agreement check, and only after both does the server reject a wrong check digit.
 */
package cn.evririx.appshop.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.InputStream;
import java.net.URL;

import javax.imageio.ImageIO;

import cn.evririx.appshop.AppHost;
import cn.evririx.appshop.R;
import cn.evririx.appshop.databinding.ActivityAuthIdCardBinding;
import cn.evririx.appshop.module.activity.AuthChannel1FaceActivity;
import cn.evririx.appshop.module.activity.AuthChannel1IDCardActivity;
import cn.evririx.appshop.module.activity.AuthChannel2IDCardActivity;
import cn.evririx.appshop.module.activity.AuthChannel2MainActivity;
import cn.evririx.appshop.module.activity.IDCardActivity;
import cn.evririx.appshop.widget.AuthIDCardViewV2;
import cn.evririx.appshop.widget.dialog.AuthV2BackDialog;
import com.base.core.weight.TextEditImageView;
import com.baidu.ocr.ui.camera.CameraActivity;

/** Routing from the home card, ID card screens, retention popup, old OCR screen. */
@RunWith(RobolectricTestRunner.class)
public class AuthIdCardTest {

    @Before
    public void setUp() {
        AuthSteps.setUp();
    }

    @After
    public void tearDown() {
        AuthSteps.tearDown();
    }

    /** The ID card camera: the photo lands in the file it was given and comes back as the side asked for. */
    private static void takeCardPhoto(Activity a, int side, File photo) throws Exception {
        // Side 0 means no tap is made: the screen has already asked for the camera itself, as it
        // does after the first side of a two-sided capture.
        if (side != 0) {
            AppHost.tap(a.findViewById(side));
        }
        // Polls until a start-for-result is queued, because the screen may start the camera after
        // asynchronous work. getNextStartedActivityForResult then consumes that request, so the
        // next call sees the following one.
        AppHost.idleUntil(() -> Shadows.shadowOf(a).peekNextStartedActivityForResult() != null, 10000);
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(a).getNextStartedActivityForResult();
        assertEquals(CameraActivity.class.getName(), asked.intent.getComponent().getClassName());
        File out = new File(asked.intent.getStringExtra("outputFilePath"));
        // Only whether photo is null matters. Null gives a tiny 80x50 image; anything else gives a
        // 1600x1200 image, large enough to be compressed before upload.
        AuthSteps.jpeg(out, photo == null ? 80 : 1600, photo == null ? 50 : 1200);
        // Returns RESULT_OK with the same contentType the request carried, so the result answers
        // the side that was asked for.
        Shadows.shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK,
                new Intent().putExtra("contentType", asked.intent.getStringExtra("contentType")));
    }

    /**
     * Builds an ID number that differs from the valid one only in its 18th character, the check
     * character. A '1' becomes '2' and anything else becomes '1', so the result never equals the
     * valid number.
     */
    private static String badCheckDigit(String mobile) {
        String ok = AppHost.idNumber(mobile, "19900101");
        return ok.substring(0, 17) + (ok.charAt(17) == '1' ? '2' : '1');
    }

    @Test
    public void homeApplyRoutesByChannelAndStep() throws Exception {
        AppHost.login("13500000041");
        // The same apply action routes by progress. With no ID card it opens the ID-card screen;
        // once the ID card is done it opens the face screen; after the server switches to channel
        // 2 it opens the channel-2 main page.
        assertTrue(AuthSteps.applyFromHome() instanceof AuthChannel1IDCardActivity);
        AuthSteps.idCardDone("13500000041");
        assertTrue(AuthSteps.applyFromHome() instanceof AuthChannel1FaceActivity);
        AppHost.server().setAuthChannel(2);
        assertTrue(AuthSteps.applyFromHome() instanceof AuthChannel2MainActivity);
    }

    @Test
    public void idCardPhotosTypedFieldsAndSubmit() throws Exception {
        String mobile = "13500000042";
        AppHost.login(mobile);
        AuthChannel1IDCardActivity a = (AuthChannel1IDCardActivity) AuthSteps.applyFromHome();
        ActivityAuthIdCardBinding b = (ActivityAuthIdCardBinding) a.getDataBinding();
        AuthIDCardViewV2 card = b.vCard;
        takeCardPhoto(a, R.id.iv_photo_front, new File("big"));   // > 1000 KB: compressed before upload
        assertTrue(AppHost.idleUntil(() -> card.getFrontUrl() != null, 15000));
        takeCardPhoto(a, R.id.iv_photo_back, null);
        assertTrue(AppHost.idleUntil(() -> card.getBackUrl() != null, 15000));
        AuthSteps.drainStarted();
        // the 1.1 MB photo went up compressed (FileUtil.zipImg): a real JPEG under 1000 KB, same size in pixels
        try (InputStream in = new URL(card.getFrontUrl()).openStream()) {
            byte[] sent = in.readAllBytes();
            assertTrue(sent.length + " bytes", sent.length < 1000 * 1024);
            java.awt.image.BufferedImage img = ImageIO.read(new java.io.ByteArrayInputStream(sent));
            assertNotNull(img);
            // A width of 1600 shows the image was recompressed to under 1000 KB without being
            // scaled down.
            assertEquals(1600, img.getWidth());
        }
        // the OCR stand-in recognises nothing: the fields stay empty, submit stays off
        assertEquals("", b.etName.getText().toString());
        assertFalse(b.tvSubmit.isEnabled());

        b.etIdcard.setText(AppHost.idNumber(mobile, "19900101"));
        b.etValidTime.setText("20200101 - 20400101");
        b.etPlace.setText("浙江省杭州市西湖区1号");
        b.etNation.setText("汉");
        b.etIdCardIssue.setText("杭州市公安局西湖分局");
        // Every field except the name is filled, which shows that the empty name alone keeps
        // submit disabled.
        assertFalse("empty name", b.tvSubmit.isEnabled());
        b.etName.setText("Zhang3");
        AppHost.tap(b.tvSubmit);
        // A name with Latin letters and a digit enables the button but fails the name format check
        // when tapped.
        assertEquals("请填写正确的姓名", AppHost.lastToast());
        b.etName.setText(AuthSteps.NAME);
        // 17 digits is one short of a full ID number, so the client refuses it before anything is
        // sent.
        b.etIdcard.setText(AppHost.idNumber(mobile, "19900101").substring(0, 17));
        AppHost.run(1100);
        AppHost.tap(b.tvSubmit);
        assertEquals("请填写正确的身份证号", AppHost.lastToast());
        b.etIdcard.setText(badCheckDigit(mobile));
        AppHost.run(1100);
        AppHost.tap(b.tvSubmit);
        // A wrong check digit passes the client format check, so the next gate, the face-service
        // agreement, is the one that refuses.
        assertEquals("请先阅读并同意人脸识别服务协议", AppHost.lastToast());
        AuthSteps.tick(b.vAgreement);
        AppHost.run(1100);
        AppHost.tap(b.tvSubmit);
        // the format passes here; the server checks the check digit
        AppHost.idleUntil(() -> "身份证号码不正确".equals(AppHost.lastToast()), 10000);
        assertEquals("身份证号码不正确", AppHost.lastToast());
        // A server refusal leaves the ID-card screen open for correction.
        assertFalse(a.isFinishing());
        b.etIdcard.setText(AppHost.idNumber(mobile, "19900101"));
        AppHost.run(1100);
        AppHost.tap(b.tvSubmit);

        // accepted (RSA body): the face step greets the verified name
        Activity face = AuthSteps.next(15000);
        assertTrue(face + " " + AppHost.lastToast(), face instanceof AuthChannel1FaceActivity);
        assertTrue(a.isFinishing());
        AppHost.idleUntil(() -> AppHost.texts(face).contains("请确认是" + AuthSteps.NAME + "本人操作"), 10000);
        assertTrue(AppHost.texts(face).toString(), AppHost.texts(face).contains("请确认是" + AuthSteps.NAME + "本人操作"));
    }

    @Test
    public void channel2ConfirmPrefilledIdCard() throws Exception {
        String mobile = "13500000043";
        AppHost.login(mobile);
        Context app = RuntimeEnvironment.getApplication();
        // Launched directly rather than from the home card. The name and an ID with a wrong check
        // digit are typed before the photos are taken.
        AuthChannel2MainActivity main = AppHost.launch(AuthChannel2MainActivity.class, new Intent(app, AuthChannel2MainActivity.class));
        ((TextEditImageView) main.findViewById(R.id.teiName)).getMiddleEdit().setText(AuthSteps.NAME);
        ((android.widget.EditText) main.findViewById(R.id.et_id_card)).setText(badCheckDigit(mobile));
        AuthSteps.drainStarted();
        // the ID-card row takes both sides, then the prefilled info is confirmed on its own page
        takeCardPhoto(main, R.id.ll_auth_v2_item_idacrd, null);
        takeCardPhoto(main, 0, null);
        AuthSteps.drainStarted();   // the two camera starts
        // Once both photos are returned, the confirm page starts without any further tap.
        Activity a = AuthSteps.next(10000);
        assertTrue(a instanceof AuthChannel2IDCardActivity);
        ((android.widget.EditText) a.findViewById(R.id.et_valid_time)).setText("20200101 - 20400101");
        ((android.widget.EditText) a.findViewById(R.id.et_place)).setText("浙江省杭州市西湖区1号");
        ((android.widget.EditText) a.findViewById(R.id.et_nation)).setText("汉");
        ((android.widget.EditText) a.findViewById(R.id.et_idCardIssue)).setText("杭州市公安局西湖分局");
        View submit = a.findViewById(R.id.tv_submit);
        assertTrue(AppHost.texts(a).contains("浙江省杭州市西湖区1号"));
        // With all fields present, submit is enabled; the agreement is checked only when it is
        // tapped.
        assertTrue(submit.isEnabled());
        AppHost.tap(submit);
        assertEquals("请先阅读并同意人脸识别服务协议", AppHost.lastToast());
        AuthSteps.tick(a.findViewById(R.id.v_agreement));
        AppHost.run(1100);
        AppHost.tap(submit);
        // The server refuses the prefilled wrong check digit on this page too.
        AppHost.idleUntil(() -> "身份证号码不正确".equals(AppHost.lastToast()), 10000);
        assertEquals("身份证号码不正确", AppHost.lastToast());
        ((android.widget.EditText) a.findViewById(R.id.et_idcard)).setText(AppHost.idNumber(mobile, "19900101"));
        AppHost.run(1100);
        AppHost.tap(submit);
        // A corrected number leads on to the channel-1 face screen and closes the confirm page.
        assertTrue(AuthSteps.next(15000) instanceof AuthChannel1FaceActivity);
        assertTrue(a.isFinishing());
    }

    @Test
    public void backOnIdCardShowsServerRetentionPopup() {
        AppHost.login("13500000051");
        Activity a = AuthSteps.applyFromHome();
        AuthSteps.back(a);
        assertTrue(AuthSteps.waitDialog(AuthV2BackDialog.class, 10000));
        AuthV2BackDialog d = (AuthV2BackDialog) AuthSteps.dialog();
        // The first digit and everything after it are cut off, so the amount in the title, which
        // comes from the server, stays out of the comparison.
        assertEquals("确定要离开吗？完成认证可得", ((android.widget.TextView) d.findViewById(R.id.tv_title)).getText().toString().replaceAll("\\d.*", ""));
        assertTrue(((android.widget.TextView) d.findViewById(R.id.tv_mid)).getText().toString().startsWith("您已完成0%"));
        // Continue keeps the screen open. A second back shows the popup again, and this time its
        // back button finishes the screen.
        AppHost.tap(d.findViewById(R.id.tv_continue));
        assertFalse(a.isFinishing());
        AuthSteps.back(a);
        assertTrue(AuthSteps.waitDialog(AuthV2BackDialog.class, 10000));
        AppHost.tap(AuthSteps.dialog().findViewById(R.id.tv_back));
        assertTrue(a.isFinishing());
    }

    @Test
    public void oldIdCardScreenOpensTheOcrCamera() {
        IDCardActivity a = AppHost.launch(IDCardActivity.class, new Intent(RuntimeEnvironment.getApplication(), IDCardActivity.class));
        AppHost.tap(a.findViewById(R.id.id_card_front_button));
        // No wait is needed here, because the tap starts the camera at once, asking for the front
        // side.
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(a).getNextStartedActivityForResult();
        assertEquals(CameraActivity.class.getName(), asked.intent.getComponent().getClassName());
        assertEquals("IDCardFront", asked.intent.getStringExtra("contentType"));
    }
}
