/*
 * Robolectric tests that drive the home screen against the server from AppHost.server(), each
 * logging in its own mobile number so server-side state such as applications stays apart between
 * tests. Screens are opened and read through HomeSteps helpers, while AppHost advances the main
 * looper with run and idleUntil so loads, timers and pop-ups complete. Started screens are checked
 * by their intent's component class, and H5 targets by the URL extra that h5Url reads. tearDown
 * closes dialogs so pop-ups left by one test are gone before the next.
 */
package cn.evririx.appshop.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.evririx.appshop.AppHost;
import cn.evririx.appshop.R;
import cn.evririx.appshop.module.activity.AuthChannel1IDCardActivity;
import cn.evririx.appshop.module.location.CityChooseResult;
import cn.evririx.appshop.module.location.LocationDialogUtils;
import cn.evririx.appshop.module.location.LocationManager;
import cn.evririx.appshop.module.web.H5WebViewActivity;
import cn.evririx.appshop.module.web.WebConstants;
import cn.evririx.appshop.widget.ReviewingViewV3;
import cn.evririx.appshop.widget.UnAuthViewV3;
import cn.evririx.appshop.widget.dialog.BaseNewDialog;
import cn.evririx.appshop.widget.dialog.OperateDialog;

import static cn.evririx.appshop.home.HomeSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab itself: data, city, credit start, recommended product, pop-ups and links. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void setUp() {
        // Called before each test so every login, home load and apply call made by the test has
        // the server to talk to.
        AppHost.server();
    }

    @After
    public void tearDown() {
        // Closes dialogs such as the jump or operation pop-ups that a test left showing.
        dismissDialogs();
    }

    /**
     * Asserts the intent targets H5WebViewActivity and returns its H5_WEB_URL extra so callers can
     * check the page path; a null intent fails with NullPointerException on the first line.
     */
    private static String h5Url(Intent next) {
        assertEquals(H5WebViewActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra(WebConstants.H5_WEB_URL);
    }

    /** City, notices, unauthenticated card, product, tags, learn more; pull to refresh shows the new status. */
    @Test
    public void homeShowsDataAndPullToRefreshReloads() throws Exception {
        // Kept in a variable because apply later needs the same mobile to change this user's state
        // on the server.
        String mobile = "13300000021";
        AppHost.login(mobile);
        Activity a = openHome();
        // A newly logged-in user gets the unauthenticated card, and waitCard waits until a card of
        // that class is shown.
        View card = waitCard(a, UnAuthViewV3.class);
        assertEquals("立即认证", text(card, R.id.tv_un_auth));
        // Only a non-empty label is required here, because which city appears depends on location
        // and the cached choice.
        assertTrue(text(a.getWindow().getDecorView(), R.id.tv_home_location).length() > 0);
        assertTrue(text(a.getWindow().getDecorView(), R.id.tv_notice_msg).contains("成功借款 20,000 元"));
        View product = a.findViewById(R.id.psv_home);
        assertEquals("示例快贷", text(product, R.id.tv_name_normal));
        assertEquals("7.2%", text(product, R.id.tv_rate_normal));
        assertEquals("示例应用", text(a.getWindow().getDecorView(), R.id.tv_learn_name));
        // The tags are searched in the screen's collected texts, and the whole list goes into the
        // failure message to show what was there.
        List<String> texts = AppHost.texts(a);
        assertTrue(texts.toString(), texts.contains("最长24期") && texts.contains("持牌合作") && texts.contains("放款快"));

        // Changes this user's state on the server before refreshing, so the reload must return a
        // different card.
        apply(mobile, false);
        SmartRefreshLayout refresh = a.findViewById(R.id.swipe_refresh);
        // autoRefresh starts the same reload a pull gesture would, without a laid-out drag.
        refresh.autoRefresh();
        // Waiting for ReviewingViewV3 proves the reload reached the server and rebuilt the card.
        waitCard(a, ReviewingViewV3.class);
        // The refresh must also finish; idleUntil returns false after 5000 ms if the layout is
        // still refreshing.
        assertTrue(AppHost.idleUntil(() -> !refresh.isRefreshing(), 5000));
    }

    /** AMap finds nothing -> city chooser from the server's regions; the label reopens it. */
    @Test
    public void cityChosenWhenLocationFindsNothing() {
        AppHost.login("13300000022");
        LocationManager.getInstance().romeCacheCity();   // no city chosen yet on this device
        Activity a = openHome();   // picks the first province / city in the chooser
        // With the cache cleared, the first province and city of the chooser become the stored
        // choice, id 1101.
        assertEquals(Integer.valueOf(1101), LocationManager.getInstance().getChooseCityId());
        assertEquals("北京市", text(a.getWindow().getDecorView(), R.id.tv_home_location));

        AppHost.tap(a.findViewById(R.id.tv_home_location));
        assertTrue(AppHost.idleUntil(() -> LocationDialogUtils.getInstance().isCityDialogShowing(), 5000));
        pickCity(2, 1);
        assertEquals("宁波市", text(a.getWindow().getDecorView(), R.id.tv_home_location));
        assertEquals(Integer.valueOf(3302), LocationManager.getInstance().getChooseCityId());
        // The chooser closes itself once a city has been taken.
        assertTrue(!LocationDialogUtils.getInstance().isCityDialogShowing());

        // a city tapped before the new province's cities arrive is stored with the province whose cities were shown
        AppHost.run(1000);   // past the label's repeat-tap guard
        AppHost.tap(a.findViewById(R.id.tv_home_location));
        assertTrue(AppHost.idleUntil(() -> LocationDialogUtils.getInstance().isCityDialogShowing(), 5000));
        // No idle runs between the two item clicks, so the city list has not been refilled for
        // province position 2 when its position 0 is clicked.
        Dialog d = LocationDialogUtils.getInstance().getCityDialog();
        ((ListView) d.findViewById(R.id.slv_province)).performItemClick(null, 2, 2);
        ((ListView) d.findViewById(R.id.slv_city)).performItemClick(null, 0, 0);
        // The stored choice names the province of the list that was clicked: city 1101 under
        // province 11, 北京市, not the newly tapped province.
        CityChooseResult chosen = LocationManager.getInstance().getCacheCity();
        assertEquals(Integer.valueOf(1101), chosen.getSelectIdCity());
        assertEquals(Integer.valueOf(11), chosen.getSelectIdProvince());
        assertEquals("北京市", chosen.getSelectNameProvince());
    }

    /** The unauthenticated card starts the credit application at the server's auth step. */
    @Test
    public void unAuthCardStartsAuth() {
        AppHost.login("13300000023");
        Activity a = openHome();
        // Taps 立即认证 on the card; the following null check fails the test if nothing was started.
        click(waitCard(a, UnAuthViewV3.class), R.id.tv_un_auth);
        Intent next = nextStarted();
        assertNotNull(next);
        assertEquals(AuthChannel1IDCardActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The recommended product; a product flagged checkMobileStatus=1 is checked by the server first. */
    @Test
    public void recommendedProductCheckedThenOpened() throws Exception {
        String mobile = "13300000031";
        AppHost.login(mobile);
        apply(mobile, false);   // applied to P1001: home now recommends P1002, which needs the check
        Activity a = openHome();
        View product = a.findViewById(R.id.psv_home);
        assertEquals("安心借", text(product, R.id.tv_name_normal));
        // The apply button goes through the server's mobile check for P1002; only the intent that
        // follows shows the result.
        click(product, R.id.tv_apply_now_normal);
        Intent next = nextStarted();
        // The URL ends with the product path, and the product id also travels separately as
        // H5_PRODUCT_ID.
        assertTrue(h5Url(next).endsWith("h5/product/P1002"));
        assertEquals("P1002", next.getStringExtra(WebConstants.H5_PRODUCT_ID));
    }

    /** On a later home load the "go straight" pop-up counts down 3 s, then opens the product. */
    @Test
    public void jumpStraightPopupCountsDownAndOpensProduct() {
        AppHost.login("13300000032");
        openHome();
        // 1500 ms lets the first load's pop-ups appear before checking that none of them is a
        // BaseNewDialog.
        AppHost.run(1500);
        for (Dialog d : ShadowDialog.getShownDialogs()) assertTrue("no jump pop-up on the first load", !(d instanceof BaseNewDialog));
        // Pausing and resuming the home activity through its controller makes the tab load a
        // second time.
        controller().pause().resume();   // second load of the home tab
        // A one-element array lets the lambda store the found dialog, since captured locals must
        // be effectively final.
        Dialog[] jump = new Dialog[1];
        // Polls for up to 20000 ms, keeping the last shown BaseNewDialog that is still showing.
        assertTrue(AppHost.idleUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof BaseNewDialog && d.isShowing()) jump[0] = d;
            return jump[0] != null;
        }, 20000));
        String name = text(jump[0].getWindow().getDecorView(), R.id.tv_product_name);
        assertTrue(name.length() > 0);
        // The subtitle must show a one-digit countdown within 3000 ms; any digit matches, so the
        // exact second is not fixed.
        assertTrue(AppHost.idleUntil(() -> text(jump[0].getWindow().getDecorView(), R.id.tv_sub_title).matches("页面将在\\dS后直接前往"), 3000));
        Intent next = nextStarted();
        String url = h5Url(next);
        // Only the product path is checked, since the pop-up may offer any product.
        assertTrue(url, url.contains("h5/product/"));
    }

    /** Operation pop-up (auth advert for an unverified user); tapping it goes to the auth step. */
    @Test
    public void operatePopupShownAndTappedThrough() {
        AppHost.login("13300000033");
        openHome();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));   // past the 10 s location timeout
        // A further 2000 ms lets the home requests that follow the location timeout finish.
        AppHost.run(2000);
        List<OperateDialog> shown = new ArrayList<>();
        // The list is cleared on every poll so it holds only operation dialogs showing at the
        // latest check.
        assertTrue(AppHost.idleUntil(() -> {
            shown.clear();
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof OperateDialog && d.isShowing()) shown.add((OperateDialog) d);
            return !shown.isEmpty();
        }, 10000));
        // Exactly one showing dialog is required; two would mean a second pop-up for one home
        // load.
        assertEquals("one home load, one pop-up", 1, shown.size());
        List<String> started = new ArrayList<>();
        // Taps the first clickable view in each dialog's banner; a tap that starts nothing adds no
        // class name.
        for (OperateDialog d : shown) {
            ViewGroup banner = d.findViewById(R.id.operate_banner);
            View item = firstClickable(banner);
            assertNotNull(item);
            AppHost.tap(item);
            Intent next = nextStarted();
            if (next != null) started.add(next.getComponent().getClassName());
        }
        assertTrue(started.toString(), started.contains(AuthChannel1IDCardActivity.class.getName()));
    }

    /**
     * Depth-first search in child order: a view with a click listener wins over its children, and
     * null comes back when nothing in the tree has one, as for an empty banner.
     */
    private static View firstClickable(View v) {
        if (v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = firstClickable(g.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** "Learn more" and the credit-assessment card open their H5 pages. */
    @Test
    public void learnMoreAndCreditAssessmentOpenPages() {
        AppHost.login("13300000034");
        Activity a = openHome();
        // The learn-more row is tapped directly, while the assessment card is clicked by id under
        // the decor view; each must start an H5 page ending in its own path.
        AppHost.tap(a.findViewById(R.id.rl_learn_youcai));
        assertTrue(h5Url(nextStarted()).endsWith("h5/page/about"));
        click(a.getWindow().getDecorView(), R.id.cl_credit_assessment);
        assertTrue(h5Url(nextStarted()).endsWith("h5/page/credit"));
    }
}
