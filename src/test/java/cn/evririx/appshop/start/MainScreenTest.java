/*
 * Drives MainActivity under Robolectric to check five behaviours: tabs that follow home data and
 * EventBus events, push-token registration, routing of notification clicks, the
 * notification-settings prompt, and deep links both at launch and on a running activity. Each test
 * logs in through AppHost and seeds cached state, such as the chosen city, consent or agreement
 * time, before it builds the activity, because MainActivity reads that state while starting.
 * Helpers find fragments by type in the support FragmentManager. Waits use AppHost.idleUntil so
 * that server replies can arrive. The server, the config undo and the shared launch helpers come
 * from StartBase.
 */
package cn.evririx.appshop.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import cn.evririx.appshop.AppHost;
import cn.evririx.appshop.R;
import cn.evririx.appshop.module.activity.AboutUsActivity;
import cn.evririx.appshop.module.activity.LoginByVerCodeActivity;
import cn.evririx.appshop.module.activity.MainActivity;
import cn.evririx.appshop.module.entity.ShowHideVipTagEvent;
import cn.evririx.appshop.module.fragment.BuyFragment;
import cn.evririx.appshop.module.fragment.HomeV2Fragment;
import cn.evririx.appshop.module.fragment.LoanFragmentV2;
import cn.evririx.appshop.module.fragment.MeV2Fragment;
import cn.evririx.appshop.module.web.H5WebViewActivity;
import cn.evririx.appshop.module.web.WebIntentManager;
import cn.evririx.appshop.utils.CacheUtils;
import cn.evririx.appshop.widget.dialog.NotifyDialog;

import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

/** Main tabs, push, notification prompt, deep links. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends StartBase {

    /**
     * setup() takes the activity through create, start, resume and visible before any assertion
     * runs. Every call builds a new instance.
     */
    private static ActivityController<MainActivity> main() {
        return Robolectric.buildActivity(MainActivity.class, new Intent(app(), MainActivity.class)).setup();
    }

    private static RadioGroup tabs(MainActivity main) {
        return main.findViewById(R.id.tabs_rg);
    }

    private static boolean loanTabShown(MainActivity main) {
        // Child 1 of the tab group is the loan tab. The tests treat its becoming visible as the
        // sign that home data has arrived.
        return tabs(main).getChildAt(1).getVisibility() == View.VISIBLE;
    }

    /**
     * Reports the resumed state of the first attached fragment of that type and stops there. It
     * returns false when no fragment of that type is attached.
     */
    private static boolean resumed(MainActivity main, Class<? extends Fragment> cls) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return f.isResumed();
        }
        return false;
    }

    /**
     * Null when no HomeV2Fragment is attached. The fragment's own view may also still be null.
     */
    private static View homePage(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeV2Fragment) return f.getView();
        }
        return null;
    }

    @Test
    public void tabsFollowHomeDataAndSwitch() {
        AppHost.login("13100000010");
        cityChosen();
        MainActivity main = main().get();
        RadioGroup tabs = tabs(main);
        ViewPager pager = main.findViewById(R.id.fragment_vp);
        // Waits up to 15 s for home data. Tab 2 stays GONE until a ShowHideVipTagEvent arrives.
        assertTrue(AppHost.idleUntil(() -> loanTabShown(main), 15000));
        assertEquals(View.GONE, tabs.getChildAt(2).getVisibility());
        // The tab order here is 0 home, 1 loan, 2 buy, 3 me. Tapping child 3 must move the pager
        // to item 3.
        AppHost.tap(tabs.getChildAt(3));
        AppHost.run(100);
        assertEquals(3, pager.getCurrentItem());
        assertTrue(resumed(main, MeV2Fragment.class));
        AppHost.tap(tabs.getChildAt(1));
        AppHost.run(100);
        assertTrue(resumed(main, LoanFragmentV2.class));
        // Switching pages pauses the page that was left, so only the page on screen is resumed.
        assertTrue(!resumed(main, MeV2Fragment.class));
        EventBus.getDefault().post(new ShowHideVipTagEvent(true));
        // Nothing runs the looper between the post and this check, so the subscriber must change
        // the visibility on the posting thread.
        assertEquals(View.VISIBLE, tabs.getChildAt(2).getVisibility());
        AppHost.tap(tabs.getChildAt(2));
        AppHost.run(100);
        assertTrue(resumed(main, BuyFragment.class));
        // back on Home: its page fills the screen above the tab bar, which sits at the bottom
        AppHost.tap(main.findViewById(R.id.today_tab));
        AppHost.run(100);
        assertEquals(0, pager.getCurrentItem());
        View home = homePage(main);
        assertTrue(home.isShown() && home.getHeight() > 0);
        int[] bar = new int[2];
        tabs.getLocationOnScreen(bar);
        // The bottom edge of the bar must equal the display height. For example, on an 800 px
        // screen a 56 px bar must have its top at 744.
        assertEquals(main.getResources().getDisplayMetrics().heightPixels, bar[1] + tabs.getHeight());
    }

    @Test
    public void pushTokenIsUploadedForTheUser() {
        AppHost.consent();
        AppHost.login("13100000011");
        main();
        // The token reaches the server asynchronously. This test needs both consent and a login
        // before the upload happens.
        assertTrue(AppHost.idleUntil(() -> server.deviceToken("13100000011") != null, 5000));
        String token = CacheUtils.getStringData("push_token", "");
        // The cached token and the token the server stored for this user must be the same string.
        assertEquals(server.deviceToken("13100000011"), token);
        assertFalse(token.isEmpty());
    }

    @Test
    public void push_noRegistrationWithoutLoginOrConsent() {
        // The first pass sets this cached flag with nobody logged in. The second pass clears it
        // and logs a user in. Neither pass may register a token.
        CacheUtils.cacheBooleanData("agreement_dialog_show_click", true);
        main();
        // Runs the looper for 500 ms, which gives registration time to happen if it were going to.
        AppHost.run(500);
        assertEquals("", CacheUtils.getStringData("push_token", ""));
        CacheUtils.cacheBooleanData("agreement_dialog_show_click", false);
        AppHost.login("13100000012");
        main();
        AppHost.run(500);
        assertEquals("", CacheUtils.getStringData("push_token", ""));
        assertNull(server.deviceToken("13100000012"));
    }

    /**
     * Builds a UMessage whose body holds title, activity and url, the fields the click handler
     * routes on.
     */
    private static UMessage notification(String activity, String url) throws Exception {
        return new UMessage(new JSONObject().put("body", new JSONObject()
                .put("title", "邀请有礼").put("activity", activity).put("url", url)));
    }

    @Test
    public void notificationWithGoUrlOpensTheH5Page() throws Exception {
        AppHost.consent();
        // Takes the click handler registered on the PushAgent singleton, so the app's own routing
        // runs without a real notification.
        UmengNotificationClickHandler handler = PushAgent.getInstance(app()).getNotificationClickHandler();
        // The activity value "go_url" sends the url and the title to the H5 page as extras.
        handler.openActivity(app(), notification("go_url", server.baseUrl() + "h5/page/invite"));
        Intent h5 = shadowOf(app()).getNextStartedActivity();
        assertEquals(H5WebViewActivity.class.getName(), h5.getComponent().getClassName());
        assertEquals(server.baseUrl() + "h5/page/invite", h5.getStringExtra("h5_url"));
        assertEquals("邀请有礼", h5.getStringExtra("h5_title"));
        assertTrue("started from the receiver's context: needs a new task", (h5.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // Any other activity value is started as a class name. The empty url is not used for that
        // route.
        handler.openActivity(app(), notification(AboutUsActivity.class.getName(), ""));
        assertEquals(AboutUsActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void disabledNotificationsPromptOpensTheSettings() {
        AppHost.login("13100000013");
        // Turns notifications off for the app in the shadow NotificationManager.
        shadowOf(app().getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        // Consent is dated 4 hours back, beyond the 3-hour quiet period checked in the next test.
        CacheUtils.cacheLongData("agree_agreement_time", System.currentTimeMillis() - 4 * 3600_000L);
        main();
        NotifyDialog prompt = shown(NotifyDialog.class, 1000);
        // The OK button must open the system app-notification settings, with this package passed
        // as the extra.
        AppHost.tap(prompt.findViewById(R.id.btn_ok));
        Intent settings = shadowOf(app()).getNextStartedActivity();
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", settings.getAction());
        assertEquals(app().getPackageName(), settings.getStringExtra("android.provider.extra.APP_PACKAGE"));
    }

    @Test
    public void notifyPrompt_notWithin3hOfConsentNorWhenEnabled() {
        AppHost.login("13100000014");
        shadowOf(app().getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        // Consent is dated 1 hour back, inside the quiet period, so no prompt appears even with
        // notifications off.
        CacheUtils.cacheLongData("agree_agreement_time", System.currentTimeMillis() - 3600_000L);
        main();
        assertNull(shown(NotifyDialog.class, 300));
        shadowOf(app().getSystemService(NotificationManager.class)).setNotificationsEnabled(true);
        // A consent time of 0 is far in the past, so in this pass only the enabled notifications
        // keep the prompt away.
        CacheUtils.cacheLongData("agree_agreement_time", 0L);
        main();
        assertNull(shown(NotifyDialog.class, 300));
    }

    @Test
    public void deepLinkOpensTheNamedTabAfterLaunch() {
        AppHost.consent();
        AppHost.login("13100000015");
        cityChosen();
        // An up-to-date version and no splash ad let the splash go straight on to MainActivity.
        config("version", UP_TO_DATE);
        config("splashAd", "null");
        initData(deepLink("MeV2Fragment"));
        Intent next = started(5000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric only records the start, so the recorded intent is launched by hand.
        MainActivity main = AppHost.launch(MainActivity.class, next);
        ViewPager pager = main.findViewById(R.id.fragment_vp);
        // Page 3 is the Me tab named by the link.
        assertTrue(AppHost.idleUntil(() -> pager.getCurrentItem() == 3, 15000));
    }

    @Test
    public void deepLinks_pageNamesOnARunningMain() {
        AppHost.login("13100000016");
        cityChosen();
        MainActivity main = main().get();
        ViewPager pager = main.findViewById(R.id.fragment_vp);
        assertTrue(AppHost.idleUntil(() -> loanTabShown(main), 15000));
        // Drops the starts recorded during launch, so later checks see only what open() causes.
        shadowOf(app()).clearNextStartedActivities();

        open(main, "LoanFragment");
        assertEquals(1, pager.getCurrentItem());
        // A link that names a hidden tab leaves the pager where it was.
        open(main, "LargeLoanFragment");
        assertEquals("hidden tab is not switched to", 1, pager.getCurrentItem());
        open(main, "homeV2Fragment");
        assertEquals(0, pager.getCurrentItem());
        // The home link also records a start of MainActivity itself.
        assertEquals(MainActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        // A full activity class name as pageName starts that activity.
        open(main, AboutUsActivity.class.getName());
        assertEquals(AboutUsActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        // A link with no pageName query starts nothing.
        WebIntentManager.getInstance().setWebIntent(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("appshop://open")));
        main.onNewIntent(new Intent());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    /** The link kept by SplashViewModel, then the singleTask MainActivity's onNewIntent. */
    private static void open(MainActivity main, String pageName) {
        WebIntentManager.getInstance().setWebIntent(deepLink(pageName));
        main.onNewIntent(deepLink(pageName));
        // Runs the looper for 100 ms so the pager switch and any start finish before the caller
        // asserts.
        AppHost.run(100);
    }

    @Test
    public void deepLink_keptThroughLoginWhenLoggedOut() {
        AppHost.consent();
        config("version", UP_TO_DATE);
        initData(deepLink("MeV2Fragment"));
        // When logged out, the splash sends the user to login first.
        assertEquals(LoginByVerCodeActivity.class.getName(), startedClass(5000));
        AppHost.login("13100000017");
        cityChosen();
        // This MainActivity's intent carries no link. Opening Me therefore shows that the link
        // from the splash run was kept through login.
        MainActivity main = main().get();
        ViewPager pager = main.findViewById(R.id.fragment_vp);
        assertTrue(AppHost.idleUntil(() -> pager.getCurrentItem() == 3, 15000));
    }
}
