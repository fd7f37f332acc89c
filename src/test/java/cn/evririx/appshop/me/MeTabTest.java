/*
 * Checks the Me tab of MainActivity against the test server. It covers the figures a new user's
 * account shows, which screen or H5 page each entry opens, the credit popup and bar, the
 * server-configured service page, the staff entry and the classroom articles. Each test logs in
 * with its own mobile number. The Screens helpers open the tab, drain and read started intents,
 * and return the class a click opens.
 */
package cn.evririx.appshop.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.evririx.appshop.AppHost;
import cn.evririx.appshop.R;
import cn.evririx.appshop.module.activity.AboutUsActivity;
import cn.evririx.appshop.module.activity.ClassroomActivity;
import cn.evririx.appshop.module.activity.MainActivity;
import cn.evririx.appshop.module.web.WebConstants;
import cn.evririx.appshop.widget.dialog.CreditDialog;

/** The Me tab, about us, the classroom. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {

    @Before
    public void setUp() {
        // The returned server is not used; the call is made only for its effect before each test.
        AppHost.server();
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /** The page shows the new user's account and each entry opens its screen. */
    @Test
    public void meTabShowsAccountAndOpensEachScreen() {
        MainActivity main = Screens.openMe("13600000001");
        assertEquals("¥5.00", text(main, R.id.tv_wallet));       // registration award
        assertEquals("2", text(main, R.id.tv_coupon));           // the two coupons given at registration
        assertEquals("0", text(main, R.id.tv_bank_card));
        assertEquals("0", text(main, R.id.tv_payment_record));   // no loan yet reads as a count of 0
        assertTrue(text(main, R.id.tv_user_name).startsWith("Hi，"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.pisv_default).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.me_banner).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_h5_layout_me).getVisibility());
        // The H5 grid's entries are polled for up to 8 s rather than checked at once.
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(main).containsAll(java.util.List.of("关于我们", "帮助中心")), 8000));

        // the recommended product's button and an icon of the H5 grid open their pages
        Screens.drain();
        // Started intents were drained just before, so nextStarted reads only the intent this tap
        // sends.
        AppHost.tap(main.findViewById(R.id.pisv_default).findViewById(R.id.tv_apply_now_normal));
        AppHost.run(100);
        assertTrue(Screens.nextStarted().getStringExtra(WebConstants.H5_WEB_URL).endsWith("h5/product/P1001"));
        assertEquals(6, Screens.nextStarted().getIntExtra(WebConstants.H5_SHOW_PAGE, 0));
        Screens.drain();
        // The tap goes to the label's parent, the grid item, rather than to the text view itself.
        AppHost.tap((View) Screens.findText(main.findViewById(R.id.ll_h5_layout), "帮助中心").getParent());
        AppHost.run(100);
        assertTrue(Screens.nextStarted().getStringExtra(WebConstants.H5_WEB_URL).endsWith("h5/page/service"));

        // The class names compared here are relative to the app package, hence the leading dot.
        assertEquals(".module.activity.MyWalletActivity", Screens.clickOpens(main, R.id.layout_wallet));
        assertEquals(".module.activity.CouponListActivity", Screens.clickOpens(main, R.id.layout_coupon));
        assertEquals(".module.activity.MyBankCardActivity", Screens.clickOpens(main, R.id.layout_bank_card));
        assertEquals(".module.activity.LoanBillActivity", Screens.clickOpens(main, R.id.layout_payment_record));
        assertEquals(".module.activity.SettingActivity", Screens.clickOpens(main, R.id.imgSetting));
        assertEquals(".module.activity.AboutUsActivity", Screens.clickOpens(main, R.id.fm_about_us));

        // about us opens and its back arrow closes it
        AboutUsActivity about = (AboutUsActivity) AppHost.followNext();
        AppHost.tap(about.getDataBinding().ivBarBack);
        assertTrue(about.isFinishing());
    }

    /** Links and the credit-risk bar and popup: each link opens its page, the bar can be closed. */
    @Test
    public void serviceAndCreditLinksOpenTheirPages() {
        MainActivity main = Screens.openMe("13600000002");
        // no online-service URL configured: the AI assistant
        assertEquals(".module.activity.AiServiceActivity", Screens.clickOpens(main, R.id.btn_service));

        // The credit popup must already be showing once the first user data has arrived.
        CreditDialog dialog = Screens.shownDialog(CreditDialog.class);
        assertNotNull("credit popup shown once on first data", dialog);
        Screens.drain();
        AppHost.tap(dialog.findViewById(R.id.img));
        // Tapping the popup's image must open the invite page and dismiss the popup.
        assertTrue(Screens.nextStarted().getStringExtra(WebConstants.H5_WEB_URL).endsWith("h5/page/invite"));
        assertFalse(dialog.isShowing());

        View bar = main.findViewById(R.id.clCredit);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(".module.web.H5WebViewActivity", Screens.clickOpens(main, R.id.tv_check));
        assertTrue(Screens.nextStarted().getStringExtra(WebConstants.H5_WEB_URL).endsWith("h5/page/credit"));
        AppHost.tap(main.findViewById(R.id.imgClose));
        assertEquals(View.GONE, bar.getVisibility());
    }

    /** With an online-service page configured on the server, the service button opens that page. */
    @Test
    public void serviceOpensConfiguredOnlineServicePage() {
        // setConfig returns the previous value, which the finally block restores so later tests
        // see the server's usual config.
        String old = AppHost.server().setConfig("onlineServiceUrl", "\"h5/page/kefu\"");
        try {
            MainActivity main = Screens.openMe("13600000005");
            assertEquals(".module.web.H5WebViewActivity", Screens.clickOpens(main, R.id.btn_service));
            assertTrue(Screens.nextStarted().getStringExtra(WebConstants.H5_WEB_URL).endsWith("h5/page/kefu"));
        } finally {
            AppHost.server().setConfig("onlineServiceUrl", old);
        }
    }

    /** The staff entry: a tap before the user data has arrived does nothing; afterwards it opens the staff page with its contact. */
    @Test
    public void staffEntryWaitsForUserData() {
        AppHost.consent();
        AppHost.login("13600000004");
        MainActivity main = AppHost.launch(MainActivity.class, Screens.intent(MainActivity.class));
        AppHost.tap(main.findViewById(R.id.contact_tab));
        Screens.drain();
        // the user-info request has not answered yet: clicked at once, since AppHost.tap first runs
        // the main looper, which delivers the answer (the tap itself is checked below)
        main.findViewById(R.id.fm_staff).performClick();
        // No screen may start while the user data is still missing.
        assertEquals(null, Screens.nextStarted());

        TextView name = main.findViewById(R.id.tv_user_name);
        // The user name being filled in shows that the user data has arrived.
        assertTrue(AppHost.idleUntil(() -> name.getText().length() > 0, 8000));
        AppHost.run(1100);   // the entry's 1 s tap guard
        assertEquals(".module.activity.StaffActivity", Screens.clickOpens(main, R.id.fm_staff));
        assertEquals("appshop_kf", Screens.nextStarted().getStringExtra("onlineServiceMobile"));
    }

    /**
     * A classroom card on the home tab opens the article at its section; card 1 stays at the top.
     * A short screen, so that the article (placeholder pictures here) is longer than the window.
     */
    @Test
    @Config(qualifiers = "h240dp")
    public void classroomCardsOpenTheirSection() {
        AppHost.login("13600000003");
        MainActivity main = AppHost.launch(MainActivity.class, Screens.intent(MainActivity.class));
        AppHost.run(1500);
        // Card 3 must open the article scrolled away from the top, which is polled for up to 5 s.
        assertEquals(".module.activity.ClassroomActivity", Screens.clickOpens(main, R.id.clClassroom3));
        ClassroomActivity room = (ClassroomActivity) AppHost.followNext();
        NestedScrollView nsv = room.findViewById(R.id.nsv);
        // Robolectric draws no frames: computeScroll stands in for the drawing that moves a smooth scroll
        assertTrue("scrolled to section 3", AppHost.idleUntil(() -> {
            nsv.computeScroll();
            return nsv.getScrollY() > 0;
        }, 5000));

        assertEquals(".module.activity.ClassroomActivity", Screens.clickOpens(main, R.id.clClassroom1));
        ClassroomActivity top = (ClassroomActivity) AppHost.followNext();
        NestedScrollView topNsv = top.findViewById(R.id.nsv);
        // Card 1 must leave the article at the top, so no scroll may appear within 1.5 s and
        // idleUntil must return false.
        assertFalse(AppHost.idleUntil(() -> {
            topNsv.computeScroll();
            return topNsv.getScrollY() > 0;
        }, 1500));
        AppHost.tap(top.getDataBinding().ivBarBack);
        // The back arrow must finish the classroom screen.
        assertTrue(top.isFinishing());
    }
}
