/*
 * Covers the start-up path through StartBase helpers. initData runs the start logic with a given
 * intent, config sets the server's answers, and started, startedClass and shown wait for the next
 * activity or dialog. The tests check what start-up asks for next in each case: the agreement on
 * first start, a version dialog, the splash ad, login or main, or nothing when offline. They also
 * check the services that carry on the auto-login task and the code countdown. Screens are also
 * launched directly from the intents that start-up produced, so each step can be checked on its
 * own.
 */
package cn.evririx.appshop.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Process;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowProcess;

import cn.evririx.appshop.AppHost;
import cn.evririx.appshop.R;
import cn.evririx.appshop.module.activity.AdActivity;
import cn.evririx.appshop.module.activity.GetVerCodeNewActivity;
import cn.evririx.appshop.module.activity.LoginByVerCodeActivity;
import cn.evririx.appshop.module.activity.MainActivity;
import cn.evririx.appshop.module.activity.SplashAgreementActivity;
import cn.evririx.appshop.module.entity.HomeV2Entity;
import cn.evririx.appshop.module.user.AutoLoginTimeTaskService;
import cn.evririx.appshop.module.user.GetCodeTimeTaskService;
import cn.evririx.appshop.module.web.H5WebViewActivity;
import cn.evririx.appshop.utils.CacheUtils;
import cn.evririx.appshop.utils.ViewUtils;
import cn.evririx.appshop.widget.dialog.VersionUpdateDialog;

/** Start, version check, agreement, splash ad; the background services started where they belong. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest extends StartBase {

    @Test
    public void launcherEndsInSignatureToastAndExit() {
        // In this test environment the full launcher path stops at the signature check: a toast,
        // the process marked as killed, and no activity requested.
        launcher();
        assertEquals("App签名不匹配,强制退出应用！", AppHost.lastToast());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void firstStartResetsCodeCounterAndOpensAgreement() {
        // A stale code counter of 42 must be reset to 0 on a first start, before consent.
        CacheUtils.cacheLongData("get_code_current_count", 42L);
        initData(new Intent());
        Intent next = started(2000);
        assertEquals(SplashAgreementActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0L, CacheUtils.getLongData("get_code_current_count", -1));
        // The agreement screen is launched from the very intent that start-up produced.
        assertTrue(AppHost.texts(AppHost.launch(SplashAgreementActivity.class, next)).contains("隐私政策"));
    }

    @Test
    public void optionalUpdateDeclinedGoesOnToLogin() {
        AppHost.consent();
        initData(new Intent());
        VersionUpdateDialog dialog = shown(VersionUpdateDialog.class, 5000);
        // Without any config call, the server offers V2.3.0 and the dialog keeps its decline
        // button.
        assertEquals("V2.3.0", ((TextView) dialog.findViewById(R.id.tv_version)).getText().toString());
        View decline = dialog.findViewById(R.id.btn_disagree);
        assertEquals(View.VISIBLE, decline.getVisibility());
        AppHost.tap(decline);
        assertFalse(dialog.isShowing());
        assertEquals(LoginByVerCodeActivity.class.getName(), startedClass(5000));
    }

    @Test
    public void versionFlags_forcedOffersOnlyTheDownload_currentGoesStraightOnWithGrayFlag() {
        AppHost.consent();
        AppHost.login("13100000002");
        // With this version config, the dialog hides its decline button and leaves only the
        // download.
        config("version", "{\"latest\":\"2.3.0\",\"minSupported\":\"2.2.0\",\"isGray\":0,\"apkUrl\":\"h5/page/download\",\"content\":\"c\"}");
        initData(new Intent());
        VersionUpdateDialog forced = shown(VersionUpdateDialog.class, 5000);
        assertEquals(View.GONE, forced.findViewById(R.id.btn_disagree).getVisibility());
        AppHost.tap(forced.findViewById(R.id.btn_agree));
        // Agreeing opens apkUrl in a browser, resolved against the server's base URL. Nothing else
        // is started afterwards, so start-up does not go past this dialog.
        Intent browser = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(server.baseUrl() + "h5/page/download", browser.getDataString());
        assertNull(shadowOf(app()).getNextStartedActivity());

        // UP_TO_DATE with isGray set to 1 skips the dialog, goes to the ad screen and sets the
        // app-wide ViewUtils.isGray flag.
        config("version", UP_TO_DATE.replace("\"isGray\":0", "\"isGray\":1"));
        initData(new Intent());
        assertEquals(AdActivity.class.getName(), startedClass(5000));
        assertTrue(ViewUtils.isGray);
    }

    @Test
    public void acceptCachesConsentStartsTheAppAndGoesToLogin() {
        // Continue caches the consent flag and the consent time, starts AutoLoginTimeTaskService
        // and, with no user logged in, opens login.
        SplashAgreementActivity page = AppHost.launch(SplashAgreementActivity.class, new Intent(app(), SplashAgreementActivity.class));
        AppHost.tap(page.findViewById(R.id.btn_continue));
        assertTrue(CacheUtils.getBooleanData("agreement_dialog_show_click", false));
        assertTrue(CacheUtils.getLongData("agree_agreement_time", 0) > 0);
        Intent service = shadowOf(app()).getNextStartedService();
        assertEquals(AutoLoginTimeTaskService.class.getName(), service.getComponent().getClassName());
        assertEquals(LoginByVerCodeActivity.class.getName(), startedClass(3000));
        // One more second of clock must bring no toast from anything started on consent.
        AppHost.run(1000);
        assertNull("no SDK toast", AppHost.lastToast());
    }

    @Test
    public void agreement_declineLeavesNoConsent_acceptWhenLoggedInOpensMain() {
        SplashAgreementActivity page = AppHost.launch(SplashAgreementActivity.class, new Intent(app(), SplashAgreementActivity.class));
        // Declining finishes the page, caches nothing and asks for no other screen.
        AppHost.tap(page.findViewById(R.id.btn_disagree));
        assertTrue(page.isFinishing());
        assertFalse(CacheUtils.getBooleanData("agreement_dialog_show_click", false));
        assertNull(shadowOf(app()).getNextStartedActivity());

        // Once a user is logged in, the same continue button opens the main screen instead of
        // login.
        AppHost.login("13100000003");
        page = AppHost.launch(SplashAgreementActivity.class, new Intent(app(), SplashAgreementActivity.class));
        AppHost.tap(page.findViewById(R.id.btn_continue));
        assertEquals(MainActivity.class.getName(), startedClass(3000));
        assertTrue(page.isFinishing());
    }

    @Test
    public void splashAdTapOpensItsLinkOverMain() {
        AppHost.consent();
        AppHost.login("13100000004");
        config("version", UP_TO_DATE);
        initData(new Intent());
        Intent next = started(5000);
        assertEquals(AdActivity.class.getName(), next.getComponent().getClassName());
        AdActivity ad = AppHost.launch(AdActivity.class, next);
        // The skip label counts down from about 3 s; either value is accepted because the poll may
        // land on either second.
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(ad).contains("跳过3s") || AppHost.texts(ad).contains("跳过2s"), 2000));
        // Tapping the ad requests the main screen and then the web screen on top of it, with the
        // ad's link as the h5_url extra, and finishes the ad screen.
        AppHost.tap(ad.findViewById(R.id.iv_ad));
        Intent h5 = shadowOf(app()).peekNextStartedActivity();
        assertEquals(server.baseUrl() + "h5/page/invite", h5.getStringExtra("h5_url"));
        assertEquals(Arrays.asList(MainActivity.class.getName(), H5WebViewActivity.class.getName()), startedClasses());
        assertTrue(ad.isFinishing());
        // After 3.5 s the countdown would have ended; no further start shows that the tap stopped
        // it.
        AppHost.run(3500);
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void ad_countdownEndsInMain_noAdGoesToMain_offlineStaysOnSplash() {
        // A banner card is passed straight in as ad_data, so this part needs no start-up run.
        HomeV2Entity.BannerCard card = new HomeV2Entity.BannerCard();
        card.imgUrl = server.baseUrl() + "static/splash_ad.png";
        card.linkType = 1;
        card.linkUrl = server.baseUrl() + "h5/page/invite";
        AdActivity ad = AppHost.launch(AdActivity.class, new Intent(app(), AdActivity.class).putExtra("ad_data", card));
        // Nothing starts at once; the main screen follows when the countdown runs out, within 5 s.
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), startedClass(5000));
        assertTrue(ad.isFinishing());

        AppHost.consent();
        AppHost.login("13100000005");
        config("version", UP_TO_DATE);
        // A null splash ad sends start-up straight to the main screen.
        config("splashAd", "null");
        initData(new Intent());
        assertEquals(MainActivity.class.getName(), startedClass(5000));

        ConnectivityManager cm = app().getSystemService(ConnectivityManager.class);
        // Empty network capabilities make the active network look unusable; start-up then requests
        // nothing within 2 s.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        initData(new Intent());
        assertNull(started(2000));
    }

    @Test
    public void versionCheckServerErrorStillGoesOn() {
        AppHost.consent();
        AppHost.login("13100000006");
        config("version", "null");                    // the server then answers the version check with a 500
        initData(new Intent());
        // Even after the version check fails, start-up goes on to the ad screen.
        assertEquals(AdActivity.class.getName(), startedClass(5000));
    }

    @Test
    public void codeCountdownIsCarriedOnByItsServiceWhenTheScreenIsLeft() {
        // setup() creates, starts and resumes the screen, which sends a code and starts counting
        // down in the cached get_code_current_count.
        ActivityController<GetVerCodeNewActivity> screen = Robolectric.buildActivity(GetVerCodeNewActivity.class,
                new Intent(app(), GetVerCodeNewActivity.class).putExtra("mobile", "13100000020")).setup();
        assertTrue(AppHost.idleUntil(() -> CacheUtils.getLongData("get_code_current_count", 0) > 0, 3000));
        // Leaving the screen hands the countdown to GetCodeTimeTaskService; Robolectric only
        // records that service start.
        screen.pause().stop().destroy();
        Intent start = shadowOf(app()).getNextStartedService();
        assertEquals(GetCodeTimeTaskService.class.getName(), start.getComponent().getClassName());
        long left = CacheUtils.getLongData("get_code_current_count", 0);
        // The service is therefore built and started here from the recorded intent (flags 0, start
        // id 1). The counter must then fall below its value at hand-over within 4 s.
        Robolectric.buildService(GetCodeTimeTaskService.class, start).create().startCommand(0, 1);
        assertTrue(AppHost.idleUntil(() -> CacheUtils.getLongData("get_code_current_count", 0) < left, 4000));
    }
}
