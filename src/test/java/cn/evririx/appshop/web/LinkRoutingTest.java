/*
 * Drives link routing under Robolectric and checks which screens open and in what order. ad()
 * builds a banner card, launches the ad screen with it and taps the ad. started() then drains the
 * intents Robolectric recorded. Tabs listens on the shared default EventBus for JumpEvent
 * positions, so tab switches sent through the bus can be asserted; it must be unregistered
 * afterwards. The Me-tab test finds grid items by their label through entry(). The dialog test
 * pushes WebView shadow history by hand to check how back and close behave. Every URL is built
 * from the one backend that AppHost.server() returns.
 */
package cn.evririx.appshop.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import cn.evririx.appshop.AppHost;
import cn.evririx.appshop.R;
import cn.evririx.appshop.module.activity.AdActivity;
import cn.evririx.appshop.module.activity.AuthChannel1IDCardActivity;
import cn.evririx.appshop.module.activity.CouponListActivity;
import cn.evririx.appshop.module.activity.LoginByVerCodeActivity;
import cn.evririx.appshop.module.activity.MainActivity;
import cn.evririx.appshop.module.entity.HomeV2Entity;
import cn.evririx.appshop.module.entity.JumpEvent;
import cn.evririx.appshop.module.fragment.MeV2Fragment;
import cn.evririx.appshop.module.user.UserCenter;
import cn.evririx.appshop.module.web.H5WebViewActivity;
import cn.evririx.appshop.widget.H5LinearLayout;
import cn.evririx.appshop.widget.dialog.H5BottomDialog;
import cn.evririx.appshop.widget.dialog.H5CenterDialog;

/** Area A09: banner / guide / ad links (ClickJumpUtils), the Me tab's icon grid, and the web dialogs. */
@RunWith(RobolectricTestRunner.class)
public class LinkRoutingTest {

    private BackendServer server;
    private Application app;

    @Before
    public void setUp() {
        // Every URL the tests build or compare starts with this server's baseUrl(), so asserted
        // URLs match what the app received from it.
        server = AppHost.server();
        app = RuntimeEnvironment.getApplication();
    }

    public static class Tabs {
        final List<Integer> seen = new ArrayList<>();

        @Subscribe
        public void on(JumpEvent e) {
            seen.add(e.getPosition());
        }
    }

    /** The activities started since the last call, in the order they were started. */
    private List<Intent> started() {
        List<Intent> out = new ArrayList<>();
        // Each call hands back the newest remaining intent, so inserting at the front restores
        // start order; the loop also empties the record, which is why tests call started() just to
        // clear it.
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            out.add(0, i);
        }
        return out;
    }

    /**
     * The arguments map straight onto the card, e.g. ad(3, 3, "", "") is a native link to the loan
     * tab; every tap opens MainActivity first (index 0), and any routed target follows at index 1.
     */
    private List<Intent> ad(int linkType, int appPage, String linkUrl, String productId) {
        HomeV2Entity.BannerCard card = new HomeV2Entity.BannerCard();
        card.linkType = linkType;
        card.appPage = appPage;
        card.linkUrl = linkUrl;
        card.productId = productId;
        // Points the card at a static picture on the test server so the ad screen has a real image
        // to load.
        card.imgUrl = server.baseUrl() + "static/splash_ad.png";
        AdActivity activity = AppHost.launch(AdActivity.class, new Intent(app, AdActivity.class).putExtra("ad_data", card));
        AppHost.tap(activity.findViewById(R.id.iv_ad));
        // Tapping the ad must close the ad screen as well as routing onward.
        assertTrue(activity.isFinishing());
        List<Intent> started = started();
        assertEquals(MainActivity.class.getName(), started.get(0).getComponent().getClassName());
        return started;
    }

    /** A tapped ad opens its H5 link (with a load record), the loan tab, or the auth step the server names. */
    @Test
    public void adLinksFollowTheirType() throws Exception {
        AppHost.login("13700000201");
        String url = server.baseUrl() + "h5/product/P1003";
        // Link type 1 carries an H5 URL: the second intent is the web screen, given that URL and
        // the product id as extras.
        Intent h5 = ad(1, 4, url, "P1003").get(1);
        assertEquals(H5WebViewActivity.class.getName(), h5.getComponent().getClassName());
        assertEquals(url, h5.getStringExtra("h5_url"));
        assertEquals("P1003", h5.getStringExtra("h5_product_id"));
        // The load record is sent in the background, so the server's events are polled for up to
        // 5000 ms for a loanRecord naming P1003 with showPage=2; a failed read counts as not yet.
        assertTrue(AppHost.idleUntil(() -> {
            try {
                return WebPagesTest.serverEvents(server).stream().anyMatch(e -> "loanRecord".equals(e.get("type"))
                        && String.valueOf(e.get("data")).contains("P1003") && String.valueOf(e.get("data")).contains("showPage=2"));
            } catch (Exception e) {
                return false;
            }
        }, 5000));

        // Registered only around this ad and unregistered in finally, so a failing assertion
        // cannot leave the listener on the shared bus for later tests.
        Tabs tabs = new Tabs();
        EventBus.getDefault().register(tabs);
        try {
            List<Intent> started = ad(3, 3, "", "");          // native: the loan tab
            assertEquals(MainActivity.class.getName(), started.get(1).getComponent().getClassName());
            assertEquals(List.of(1), tabs.seen);
        } finally {
            EventBus.getDefault().unregister(tabs);
        }

        // This target appears only after a server reply, so ad() has already drained its own
        // intents and the auth screen is polled for; the one-element array lets the lambda hand
        // the intent out.
        ad(3, 1, "", "");                                     // native: the auth flow, first step for a new user
        Intent[] next = new Intent[1];
        assertTrue(AppHost.idleUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null, 5000));
        assertEquals(AuthChannel1IDCardActivity.class.getName(), next[0].getComponent().getClassName());
    }

    /**
     * Each grid child is expected to be a ViewGroup whose second child is the TextView label;
     * returns the first item whose label matches, or null when none does.
     */
    private static View entry(H5LinearLayout grid, String title) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            ViewGroup item = (ViewGroup) grid.getChildAt(i);
            if (title.equals(((TextView) item.getChildAt(1)).getText().toString())) {
                return item;
            }
        }
        return null;
    }

    /** The Me tab's server icons open an H5 page or a native page by class name; login-gated ones ask for login first. */
    @Test
    public void meIconsRouteByTypeAndLogin() {
        AppHost.login("13700000202");
        AppHost.consent();
        MainActivity main = AppHost.launch(MainActivity.class, new Intent(app, MainActivity.class));
        // Position 3 is the Me tab; posting the JumpEvent switches to it as a tab tap would.
        EventBus.getDefault().post(new JumpEvent(3));
        H5LinearLayout[] grid = new H5LinearLayout[1];
        // The Me fragment and its icon grid fill in after the server answers, so the fragments are
        // re-scanned for up to 8000 ms until the grid holds the coupon entry.
        assertTrue(AppHost.idleUntil(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof MeV2Fragment && f.getView() != null) {
                    grid[0] = f.getView().findViewById(R.id.ll_h5_layout);
                }
            }
            return grid[0] != null && entry(grid[0], "我的卡券") != null;
        }, 8000));
        // Clears intents started while launching, so each getNextStartedActivity below returns the
        // tap's target.
        started();

        AppHost.tap(entry(grid[0], "关于我们"));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(H5WebViewActivity.class.getName(), next.getComponent().getClassName());
        // The about entry is an H5 icon; its URL comes from the server's icon list.
        assertEquals(server.baseUrl() + "h5/page/about", next.getStringExtra("h5_url"));

        AppHost.tap(entry(grid[0], "我的卡券"));
        assertEquals(CouponListActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // Logging out does not rebuild the shown grid, so the same coupon item is tapped again;
        // the run and started() let logout side effects finish and clear any intents they start.
        UserCenter.getInstance().logout();                    // session gone while the tab is shown
        AppHost.run(300);
        started();
        AppHost.tap(entry(grid[0], "我的卡券"));
        AppHost.run(500);
        next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginByVerCodeActivity.class.getName(), next.getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedActivity());  // the page itself is not opened
    }

    /** Web content in the bottom sheet and the centre dialog: loads its page, back walks history, then closes. */
    @Test
    public void webDialogsLoadAndClose() {
        MainActivity host = AppHost.launch(MainActivity.class, new Intent(app, MainActivity.class));
        String first = server.baseUrl() + "h5/page/credit";
        String second = server.baseUrl() + "h5/page/invite";

        // The dialogs need an activity as host; setData gives the URL loaded when shown.
        H5BottomDialog bottom = new H5BottomDialog(host).setData(first);
        bottom.show();
        WebView web = bottom.findViewById(R.id.wv_h5);
        assertEquals(first, shadowOf(web).getLastLoadedUrl());
        // The shadow WebView keeps no history of its own, so two entries are pushed: the first
        // back tap steps back a page and keeps the sheet, the second closes it.
        shadowOf(web).pushEntryToHistory(first);
        shadowOf(web).pushEntryToHistory(second);
        AppHost.tap(bottom.findViewById(R.id.iv_back));
        assertTrue(bottom.isShowing());
        AppHost.tap(bottom.findViewById(R.id.iv_back));
        assertFalse(bottom.isShowing());
        // Shown again, the cancel view closes the sheet at once whatever its history.
        bottom.show();
        AppHost.tap(bottom.findViewById(R.id.tv_cancel));
        assertFalse(bottom.isShowing());

        H5CenterDialog center = new H5CenterDialog(host).setData(second);
        center.show();
        WebView cweb = center.findViewById(R.id.wv_h5);
        assertNotNull(cweb);
        assertEquals(second, shadowOf(cweb).getLastLoadedUrl());
        // No history was pushed here, so a single back tap closes the centre dialog.
        AppHost.tap(center.findViewById(R.id.iv_back));
        assertFalse(center.isShowing());
    }
}
