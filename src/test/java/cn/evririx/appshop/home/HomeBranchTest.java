/*
 * End-to-end branches of the home tab against the test server. Each test moves a fresh mobile
 * number's application through HomeSteps, opens MainActivity, waits for a card or dialog, taps it,
 * and checks the resulting toast, dialog or started activity. Every test starts with
 * AppHost.server() and ends by dismissing dialogs, so a leftover pop-up cannot hold back the next
 * home load. Each mobile number is used by one test only, so one test's server state cannot choose
 * another's card.
 */
package cn.evririx.appshop.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import cn.evririx.appshop.AppHost;
import cn.evririx.appshop.R;
import cn.evririx.appshop.module.activity.AuthChannelPersonInfoV5Activity;
import cn.evririx.appshop.module.activity.LoginByVerCodeActivity;
import cn.evririx.appshop.module.base.MyApplication;
import cn.evririx.appshop.module.location.LocationDialogUtils;
import cn.evririx.appshop.module.location.LocationManager;
import cn.evririx.appshop.widget.LoaningViewV3;
import cn.evririx.appshop.widget.ReLoanableViewV3;
import cn.evririx.appshop.widget.RepaymentViewV3;
import cn.evririx.appshop.widget.UnAuthViewV3;
import cn.evririx.appshop.widget.WithdrawViewV3;
import cn.evririx.appshop.module.web.H5WebViewActivity;
import cn.evririx.appshop.widget.dialog.BaseNewDialog;
import cn.evririx.appshop.widget.dialog.OperateDialog;

import static cn.evririx.appshop.home.HomeSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Branches and error paths under the home jobs: default card, stale cards, city chooser, pop-up rules. */
@RunWith(RobolectricTestRunner.class)
public class HomeBranchTest {

    @Before
    public void setUp() {
        AppHost.server();
    }

    @After
    public void tearDown() {
        dismissDialogs();
    }

    /**
     * autoRefresh starts the same refresh a user pull would, which reloads the home status from
     * the server.
     */
    private static void pullToRefresh(Activity a) {
        ((SmartRefreshLayout) a.findViewById(R.id.swipe_refresh)).autoRefresh();
    }

    /** indexStatus 0 (not logged in) and 2 (verified, no loan yet) both fall to the unauthenticated card. */
    @Test
    public void defaultCardForAnonymousAndVerifiedWithoutLoan() throws Exception {
        MyApplication.getInstants().initApp();   // what accepting the agreement does before the main screen
        // Nobody is logged in, so the home load gets indexStatus 0.
        Activity a = openHome();
        View card = waitCard(a, UnAuthViewV3.class);
        assertEquals("登录查看额度", text(card, R.id.tv_un_auth));
        click(card, R.id.tv_un_auth);
        Intent next = nextStarted();
        assertEquals(LoginByVerCodeActivity.class.getName(), next.getComponent().getClassName());   // the server wants a login
        // The first MainActivity is torn down before openHome builds a second one, because
        // HomeSteps keeps only the latest controller.
        controller().pause().stop().destroy();
        dismissDialogs();

        String mobile = "13300000041";
        AppHost.login(mobile);
        // verify leaves this user at status 2: verified, with no loan request yet.
        verify(mobile, false);
        a = openHome();
        card = waitCard(a, UnAuthViewV3.class);
        assertEquals("立即申请", text(card, R.id.tv_un_auth));
        click(card, R.id.tv_un_auth);
        next = nextStarted();
        assertEquals(AuthChannelPersonInfoV5Activity.class.getName(), next.getComponent().getClassName());   // next auth step: loan info
    }

    /**
     * A card acted on elsewhere (another device) reports the server's refusal and opens nothing;
     * pull to refresh then shows the card of the new status: 5 -> 8 -> 6 -> 7.
     */
    @Test
    public void staleCardsReportRefusalAndRefreshMovesOn() throws Exception {
        String mobile = "13300000042";
        AppHost.login(mobile);
        apply(mobile, false);
        finishSupplement(mobile);
        bindCard(mobile);
        Activity a = openHome();
        View card = waitCard(a, WithdrawViewV3.class);
        // Withdrawing on the server leaves the card shown on screen, so its button now acts on a
        // status that has moved on.
        withdraw();
        click(card, R.id.btn_withdraw);
        // idleUntil runs the looper until the toast matches or 5 s pass. The refusal comes back as
        // that toast.
        assertTrue(AppHost.idleUntil(() -> "当前没有可提现的借款".equals(AppHost.lastToast()), 5000));
        // No started activity proves the refusal opened nothing.
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        pullToRefresh(a);
        waitCard(a, LoaningViewV3.class);

        // This is a real sleep and not looper time, because disbursement runs on the server's
        // clock.
        Thread.sleep(10500);   // disbursement
        pullToRefresh(a);
        card = waitCard(a, RepaymentViewV3.class);
        repay();
        click(card, R.id.btn_repayment);
        assertTrue(AppHost.idleUntil(() -> "当前没有待还款的借款".equals(AppHost.lastToast()), 5000));
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        pullToRefresh(a);
        waitCard(a, ReLoanableViewV3.class);
    }

    /** City chooser: a location retry that finds nothing keeps it open; the title goes back to provinces. */
    @Test
    public void cityChooserLocationRetryAndBackToProvinces() {
        AppHost.login("13300000043");
        LocationManager.getInstance().romeCacheCity();
        Activity a = openHome();   // chooses a city: a label tap may reopen the chooser
        // openHome has already picked a city through the chooser. Tapping the location label
        // reopens it.
        AppHost.tap(a.findViewById(R.id.tv_home_location));
        assertTrue(AppHost.idleUntil(() -> LocationDialogUtils.getInstance().isCityDialogShowing(), 5000));
        Dialog d = LocationDialogUtils.getInstance().getCityDialog();
        AppHost.tap(d.findViewById(R.id.tv_get_location_permission));
        // Waits up to 15 s for the toast with exactly this text, since the location retry finds no
        // fix here.
        assertTrue(AppHost.idleUntil(() -> "\u83b7\u53d6\u5b9a\u4f4d\u5931\u8d25\uff0c\u8bf7\u624b\u52a8\u9009\u62e9".equals(AppHost.lastToast()), 15000));
        assertTrue(d.isShowing());

        ListView provinces = d.findViewById(R.id.slv_province);
        ListView cities = d.findViewById(R.id.slv_city);
        // Clicking position 1 shows that province's cities, and the title then starts with its
        // name.
        provinces.performItemClick(null, 1, 1);
        assertEquals(View.VISIBLE, cities.getVisibility());
        assertTrue(text(d.getWindow().getDecorView(), R.id.tv_city_choose_title).startsWith("上海市"));
        // Tapping the title returns to the province list and hides the cities.
        AppHost.tap(d.findViewById(R.id.tv_city_choose_title));
        assertEquals(View.VISIBLE, provinces.getVisibility());
        assertEquals(View.GONE, cities.getVisibility());
    }

    /** Operation pop-ups come with the opening load, not again on pull to refresh. */
    @Test
    public void operatePopupsNotRepeatedOnPullToRefresh() {
        AppHost.login("13300000044");
        Activity a = openHome();
        // The opening load must show at least one OperateDialog within 5 s.
        assertTrue(AppHost.idleUntil(() -> countOperate() > 0, 5000));
        dismissDialogs();
        pullToRefresh(a);
        SmartRefreshLayout refresh = a.findViewById(R.id.swipe_refresh);
        // Waits for the refresh to finish, then gives 1.5 s more of looper time, so any pop-up
        // posted late would have shown.
        assertTrue(AppHost.idleUntil(() -> !refresh.isRefreshing(), 20000));
        AppHost.run(1500);
        assertEquals(0, countOperate());
    }

    private static int countOperate() {
        int n = 0;
        // Counts only OperateDialogs still showing among those ShadowDialog has recorded.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof OperateDialog && d.isShowing()) n++;
        return n;
    }

    private static Dialog jumpPopup() {
        // A one-element array lets the lambda hand the found dialog back.
        Dialog[] jump = new Dialog[1];
        assertTrue(AppHost.idleUntil(() -> {
            // Keeps the last BaseNewDialog still showing that ShadowDialog recorded.
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof BaseNewDialog && d.isShowing()) jump[0] = d;
            return jump[0] != null;
        }, 20000));
        return jump[0];
    }

    /** "Go straight" pop-up: back cancels the countdown's jump; continue jumps at once. */
    @Test
    public void jumpStraightBackCancelsAndContinueJumps() {
        AppHost.login("13300000045");
        openHome();
        // Pausing and resuming the existing home screen is what brings up the jump pop-up here.
        controller().pause().resume();
        Dialog jump = jumpPopup();
        AppHost.tap(jump.findViewById(R.id.btn_back));
        assertTrue(!jump.isShowing());
        // No started activity afterwards shows that back cancelled the countdown's jump.
        AppHost.run(4000);   // past the 3 s countdown
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        controller().pause().resume();
        Dialog again = jumpPopup();
        AppHost.tap(again.findViewById(R.id.btn_continue));
        // Continue starts H5WebViewActivity at once, before any looper time passes.
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(H5WebViewActivity.class.getName(), next.getComponent().getClassName());
        AppHost.run(4000);
        assertNull("no second jump when the countdown would have ended", Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
