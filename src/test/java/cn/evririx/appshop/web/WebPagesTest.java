/*
 * Runs H5WebViewActivity under Robolectric against the backend from AppHost.server(). The shadow
 * WebView neither fetches nor renders, so helpers do the browser's part. showPage downloads the
 * HTML, pushes a history entry and reports the page's progress and title to the activity's chrome
 * client wcc. fromPage runs a bridge call on a separate "JavaBridge" thread, then runs the main
 * looper so that work posted from the bridge has finished. serverEvents and count read the events
 * the backend recorded through reflection, which lets the tests check browse and loan records.
 * setUp clears FileProvider's cache before each test so camera URIs resolve against that test's
 * app folders.
 */
package cn.evririx.appshop.web;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.BackendServer;
import cn.evririx.appshop.AppHost;
import cn.evririx.appshop.R;
import cn.evririx.appshop.module.activity.AboutUsActivity;
import cn.evririx.appshop.module.entity.HomeV2Entity;
import cn.evririx.appshop.module.web.H5WebViewActivity;
import cn.evririx.appshop.utils.CacheUtils;
import cn.evririx.appshop.utils.ChannelUtils;
import cn.evririx.appshop.widget.dialog.H5BackProductDialog;

/** Area A09: the web screen, its JS bridge, back stack, file picking, browse record and leaving pop-ups. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    /**
     * Backend the pages come from; also read through serverEvents to count recorded events.
     */
    private BackendServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        app = RuntimeEnvironment.getApplication();
        // Needed before any camera test that asks FileProvider for a URI; a stale cache would
        // point at the folders of an earlier test's app.
        freshFileProvider();
    }

    /**
     * FileProvider keeps the folders of the first app it saw in a static cache; each Robolectric test
     * has new app folders, so the cache is emptied as a new process would have it.
     */
    static void freshFileProvider() throws Exception {
        // Private static field reached by reflection; if it were renamed, getDeclaredField would
        // throw, and setUp would fail for every test here.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * Starts the web screen with the three extras it reads; a null title or product id means a
     * plain page with no product, as used in several tests.
     */
    static H5WebViewActivity open(String url, String title, String productId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), H5WebViewActivity.class)
                .putExtra("h5_url", url).putExtra("h5_title", title).putExtra("h5_product_id", productId);
        return AppHost.launch(H5WebViewActivity.class, intent);
    }

    /** What the WebView does for a page from the server: fetch it and report its title to the chrome client. */
    static String showPage(H5WebViewActivity activity, String url) throws Exception {
        WebView webView = activity.getBaseWebview();
        // open() already loaded the start URL, so calling showPage for that URL only adds history;
        // a second load is avoided.
        if (!url.equals(shadowOf(webView).getLastLoadedUrl())) {
            webView.loadUrl(url);
        }
        // Gives the WebView a history entry per page, so back can step through the pages shown.
        shadowOf(webView).pushEntryToHistory(url);
        String html;
        // The HTML is fetched over HTTP from the backend, because the shadow WebView fetches
        // nothing.
        try (InputStream in = new URL(url).openStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Lazy match on the first title; if there is none, the assertion message shows the whole
        // page.
        Matcher m = Pattern.compile("<title>(.*?)</title>").matcher(html);
        assertTrue(html, m.find());
        // Progress 100 comes first and the title second, the order a real WebView reports a
        // finished page; the activity's title list follows the onReceivedTitle calls.
        activity.wcc.onProgressChanged(webView, 100);
        activity.wcc.onReceivedTitle(webView, m.group(1));
        return m.group(1);
    }

    /** Calls on the bridge come on the WebView's own JavaBridge thread, not the main one. */
    static void fromPage(Runnable call) throws Exception {
        // An assertion thrown on another thread would not fail the test, so it is caught there and
        // thrown again here.
        AtomicReference<Throwable> failure = new AtomicReference<>();
        Thread t = new Thread(() -> {
            try {
                call.run();
            } catch (Throwable e) {
                failure.set(e);
            }
        }, "JavaBridge");
        t.start();
        // join waits for the call to end; the looper is then run for 100 so that work the bridge
        // posted to the main thread has happened before the caller checks.
        t.join();
        if (failure.get() != null) {
            throw new AssertionError("bridge call failed", failure.get());
        }
        AppHost.run(100);
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> serverEvents(BackendServer server) throws Exception {
        // Reads the backend's private store and its events list by reflection; both field names
        // must match the backend class.
        java.lang.reflect.Field f = BackendServer.class.getDeclaredField("store");
        f.setAccessible(true);
        Object store = f.get(server);
        java.lang.reflect.Field e = store.getClass().getDeclaredField("events");
        e.setAccessible(true);
        // Copied while holding the store's lock, so the test works on a snapshot while server
        // threads may still add events.
        synchronized (store) {
            return new java.util.ArrayList<>((List<Map<String, Object>>) e.get(store));
        }
    }

    /**
     * An event counts when its type matches and the text form of its data contains the product id.
     */
    static long count(BackendServer server, String type, String productId) throws Exception {
        return serverEvents(server).stream().filter(ev -> type.equals(ev.get("type"))
                && String.valueOf(ev.get("data")).contains(productId)).count();
    }

    /** A page from the server calls the "LoanMarketChina" bridge and reaches the app. */
    @Test
    public void pageBridgeReachesApp() throws Exception {
        // Logged in so there is a cached token for the bridge to hand out.
        AppHost.login("13700000101");
        String url = server.baseUrl() + "h5/page/credit";
        H5WebViewActivity activity = open(url, "信用查询", null);
        WebView webView = activity.getBaseWebview();
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        assertTrue(AppHost.texts(activity).contains("信用查询"));
        H5WebViewActivity.JSNotify js = (H5WebViewActivity.JSNotify) shadowOf(webView).getJavascriptInterface("LoanMarketChina");
        assertNotNull(js);

        String[] got = new String[2];
        // onPageStarted sets pageUrl in BaseWebViewActivity's client; the bridge reads it on its
        // own thread to decide whether the page may get the token, so here it gets "".
        shadowOf(webView).getWebViewClient().onPageStarted(webView, "https://example.org/x", null);   // another site: no token
        fromPage(() -> got[0] = js.getAuthorization());
        assertEquals("", got[0]);
        // Back on the server's page, the bridge returns the cached token and the channel name.
        shadowOf(webView).getWebViewClient().onPageStarted(webView, url, null);
        fromPage(() -> {
            got[0] = js.getAuthorization();
            got[1] = js.getChannel();
        });
        assertFalse(got[0].isEmpty());
        assertEquals(CacheUtils.getStringData("Authorization", ""), got[0]);
        assertEquals(ChannelUtils.getChannelName(app), got[1]);

        fromPage(() -> js.setActionBarTitle("额度评估"));
        assertTrue(AppHost.texts(activity).contains("额度评估"));

        String rules = server.baseUrl() + "h5/page/invite";
        // The right button opens a new web screen on the given URL when tapped.
        fromPage(() -> js.setRightBtn("活动规则", rules));
        View right = activity.getmActionBar().getRightTv();
        assertEquals("活动规则", ((android.widget.TextView) right).getText().toString());
        AppHost.tap(right);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(H5WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(rules, next.getStringExtra("h5_url"));

        fromPage(() -> js.go2AppNativePage(AboutUsActivity.class.getName()));
        assertEquals(AboutUsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // With checking on, Robolectric fails to start an activity the app does not declare, so
        // the unknown class name must be dropped by the bridge without starting anything.
        shadowOf(app).checkActivities(true);
        fromPage(() -> js.go2AppNativePage("cn.evririx.appshop.NoSuchActivity"));   // unknown page: ignored
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(app).checkActivities(false);

        // The number opens the dialer with a tel: URI; it does not place the call.
        fromPage(() -> js.go2CallPhoneNum("4000001001"));
        next = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, next.getAction());
        assertEquals("tel:4000001001", next.getDataString());

        fromPage(js::notifyPermission);
        assertEquals("订阅成功", AppHost.lastToast());
    }

    /** Titles follow the pages, back walks the page history, popWeb leaves at once; other schemes go to the system. */
    @Test
    public void titlesAndBackStack() throws Exception {
        String first = server.baseUrl() + "h5/page/credit";
        String second = server.baseUrl() + "h5/page/invite";
        H5WebViewActivity activity = open(first, null, null);
        // t1 and t2 are the page titles the back steps are checked against.
        String t1 = showPage(activity, first);
        String t2 = showPage(activity, second);
        assertTrue(AppHost.texts(activity).contains(t2));

        View back = activity.findViewById(R.id.back);
        // The first back goes back one page in history and shows t1 again; with no history left,
        // the second back closes the screen.
        AppHost.tap(back);
        assertTrue(AppHost.texts(activity).contains(t1));
        assertFalse(activity.isFinishing());
        AppHost.tap(back);
        assertTrue(activity.isFinishing());

        H5WebViewActivity again = open(first, null, null);
        showPage(again, first);
        showPage(again, second);
        H5WebViewActivity.JSNotify js = (H5WebViewActivity.JSNotify) shadowOf(again.getBaseWebview()).getJavascriptInterface("LoanMarketChina");
        // After popWeb, back closes the screen at once although two pages are still in history.
        fromPage(js::popWeb);
        again.onBackClick();
        assertTrue(again.isFinishing());
    }

    /**
     * Minimal chooser parameters: only the mode, accept type and capture flag carry values.
     */
    private static WebChromeClient.FileChooserParams params(String accept, boolean capture) {
        return new WebChromeClient.FileChooserParams() {
            @Override public int getMode() { return MODE_OPEN; }
            @Override public String[] getAcceptTypes() { return new String[]{accept}; }
            @Override public boolean isCaptureEnabled() { return capture; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
            @Override public Intent createIntent() { return null; }
        };
    }

    /** A page's file input picks a photo, or takes one with the camera into a FileProvider file. */
    @Test
    public void pagePicksAndTakesPhotos() throws Exception {
        String url = server.baseUrl() + "h5/page/credit";
        H5WebViewActivity activity = open(url, null, null);
        Uri[][] got = new Uri[1][];
        ValueCallback<Uri[]> callback = v -> got[0] = v;

        // True means the activity keeps the callback; it starts a chooser that wraps a GET_CONTENT
        // intent.
        assertTrue(activity.wcc.onShowFileChooser(activity.getBaseWebview(), callback, params("image/*", false)));
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // The picked URI comes back to the page as a one-element array.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(picked, got[0][0]);

        // camera: a camera app installed; asked for its permissions, the user allows all the system offers
        ResolveInfo camera = new ResolveInfo();
        // Registers an app for ACTION_IMAGE_CAPTURE so the camera path finds a camera to open.
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        activity.wcc.onShowFileChooser(activity.getBaseWebview(), callback, params("image/*", true));
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // Only permissions declared in the manifest are granted, as on a device, where undeclared
        // ones are always refused.
        List<String> offered = Arrays.asList(app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        int[] results = new int[asked.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            boolean allowed = offered.contains(asked.requestedPermissions[i]);
            if (allowed) shadowOf(app).grantPermissions(asked.requestedPermissions[i]);
            results[i] = allowed ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        // Once the answer comes back, the camera intent must be started for a result.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        ShadowActivity.IntentForResult opened = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("the camera was not opened", opened);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, opened.intent.getAction());
        got[0] = null;
        // The camera returns no data; the page receives the EXTRA_OUTPUT URI the activity made for
        // the photo.
        shadowOf(activity).receiveResult(opened.intent, Activity.RESULT_OK, null);   // the photo taken reaches the page
        assertArrayEquals(new Uri[]{opened.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)}, got[0]);
        // Permissions were granted above, so this time the camera opens at once, writing to a URI
        // under the app's FileProvider authority.
        assertTrue(activity.wcc.onShowFileChooser(activity.getBaseWebview(), callback, params("image/*", true)));
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("cn.evririx.appshop.fileprovider", output.getAuthority());
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
        assertEquals(output, got[0][0]);

        // cancelled: the page is still answered, so it can open the picker again
        got[0] = new Uri[0];
        // got is set to an empty array first, so null afterwards shows the callback really was
        // called with null.
        activity.wcc.onShowFileChooser(activity.getBaseWebview(), callback, params("image/*", false));
        chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_CANCELED, null);
        assertNull(got[0]);

        // camera permission refused, then the settings offer cancelled: the page is answered too
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        got[0] = new Uri[0];
        // With CAMERA denied, the request is refused, and the activity shows a dialog pointing to
        // settings.
        activity.wcc.onShowFileChooser(activity.getBaseWebview(), callback, params("image/*", true));
        asked = shadowOf(activity).getLastRequestedPermission();
        results = new int[asked.requestedPermissions.length];
        Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        // Its negative button cancels; after the looper runs, the page must still be answered with
        // null.
        AppHost.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE));
        AppHost.run(100);
        assertNull(got[0]);
    }

    /** A product page stayed on for 3 seconds is recorded on the server; a plain page is not. */
    @Test
    public void threeSecondBrowseRecord() throws Exception {
        AppHost.login("13700000102");
        // Counted before opening, so events from earlier tests do not change the result.
        long before = count(server, "browse", "P1003");
        H5WebViewActivity activity = open(server.baseUrl() + "h5/product/P1003", "城市分期", "P1003");
        // At 1.5 s nothing is recorded yet; within five more seconds exactly one browse event must
        // appear, and the screen stays open.
        AppHost.run(1500);
        assertEquals(before, count(server, "browse", "P1003"));
        assertTrue(AppHost.idleUntil(() -> {
            try {
                return count(server, "browse", "P1003") == before + 1;
            } catch (Exception e) {
                return false;
            }
        }, 5000));
        assertFalse(activity.isFinishing());
    }

    /** The dialog on screen that holds a view with this id. */
    static android.app.Dialog dialogWith(int id) {
        // The list keeps dialogs shown at any time in the test; isShowing keeps only those still
        // on screen.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) {
                return d;
            }
        }
        return null;
    }

    /** Leaving a product page offers another product (countdown sheet, then retention dialog). */
    @Test
    public void leavingProductPageOffersAnother() throws Exception {
        AppHost.login("13700000103");
        H5WebViewActivity activity = open(server.baseUrl() + "h5/product/P1001", "示例快贷", "P1001");
        // The first back shows a sheet whose subtitle starts with the countdown text; it names
        // another product.
        activity.onBackClick();
        assertTrue(AppHost.idleUntil(() -> dialogWith(R.id.tv_sub_title) != null
                && ((TextView) dialogWith(R.id.tv_sub_title).findViewById(R.id.tv_sub_title)).getText().toString().startsWith("页面将在"), 5000));
        android.app.Dialog sheet = dialogWith(R.id.tv_sub_title);
        assertFalse(((TextView) sheet.findViewById(R.id.tv_product_name)).getText().toString().isEmpty());
        // Choosing to stay closes the sheet; four seconds later nothing has been opened and the
        // screen is still there.
        AppHost.tap(sheet.findViewById(R.id.btn_back));     // stay: no jump after the countdown
        assertFalse(sheet.isShowing());
        AppHost.run(4000);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        // A second back shows the retention dialog instead of the sheet.
        activity.onBackClick();                             // second time: the retention dialog
        assertTrue(AppHost.idleUntil(() -> dialogWith(R.id.btn_continue_Loan) instanceof H5BackProductDialog, 5000));
        H5BackProductDialog dialog = (H5BackProductDialog) dialogWith(R.id.btn_continue_Loan);
        // the offered product's figures, each with the one unit the dialog adds; the funds left read as a percent
        List<String> shown = AppHost.texts(dialog.getWindow().getDecorView());
        // Expected texts: a one- or two-digit percent of funds left, a count of people with its
        // unit, a month range, and exactly two one-decimal percentages.
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.matches("本次放款资金剩余\\d{1,2}%")));
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.matches("已向\\d+万人发放贷款")));
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.matches("\\d+-\\d+月")));
        assertTrue(shown.toString(), shown.stream().filter(t -> t.matches("\\d+\\.\\d%")).count() == 2);   // the rate and the struck-out one
        // Continuing closes this screen and opens a web screen for a different product; its id
        // matches the h5_data product and appears in the URL, and the server records a loan event
        // for it.
        AppHost.tap(dialog.findViewById(R.id.btn_continue_Loan));
        assertTrue(AppHost.idleUntil(() -> activity.isFinishing(), 5000));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(H5WebViewActivity.class.getName(), next.getComponent().getClassName());
        String offered = next.getStringExtra("h5_product_id");
        assertFalse("P1001".equals(offered));
        assertEquals(offered, next.<HomeV2Entity.Product>getParcelableExtra("h5_data").productId);
        assertTrue(next.getStringExtra("h5_url"), next.getStringExtra("h5_url").contains(offered));
        assertTrue(AppHost.idleUntil(() -> {
            try {
                return count(server, "loanRecord", offered) > 0;
            } catch (Exception e) {
                return false;
            }
        }, 5000));
    }

    /** When the countdown of the sheet runs out the app goes straight to the offered product. */
    @Test
    public void countdownGoesStraightToOfferedProduct() {
        AppHost.login("13700000104");
        H5WebViewActivity activity = open(server.baseUrl() + "h5/product/P1001", "示例快贷", "P1001");
        activity.onBackClick();
        Intent[] next = new Intent[1];
        // Nothing is tapped; once the sheet's countdown ends, the app must open another product's
        // web screen within 8000.
        assertTrue(AppHost.idleUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null, 8000));
        assertEquals(H5WebViewActivity.class.getName(), next[0].getComponent().getClassName());
        assertFalse("P1001".equals(next[0].getStringExtra("h5_product_id")));
    }
}
