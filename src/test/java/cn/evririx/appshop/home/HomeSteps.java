/*
 * Shared static steps for the home tests. The first group opens MainActivity, handles the city
 * chooser and reads cards, toasts and started intents, all driven through AppHost's looper-idling
 * waits. The second group calls the server's endpoints through NetService, blocking on each reply
 * so the server state is settled before the next step or before home opens. The steps must run in
 * order: verify, then apply, finishSupplement, bindCard, withdraw and repay. controller holds the
 * most recently opened home screen.
 */
package cn.evririx.appshop.home;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.view.ViewGroup;
import android.widget.ListView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.function.Supplier;


import cn.evririx.appshop.AppHost;
import cn.evririx.appshop.R;
import cn.evririx.appshop.http.net.NetManager;
import cn.evririx.appshop.http.net.NetService;
import cn.evririx.appshop.module.activity.MainActivity;
import cn.evririx.appshop.module.location.LocationDialogUtils;

import static org.junit.Assert.assertTrue;

/**
 * Test steps for the home tab: opening it as a logged-in user (the AMap fix finds nothing here, so the
 * city comes from the app's own city chooser) and moving the user's latest application through the
 * server's own endpoints, with the user's token, through the app's HTTP client.
 */
final class HomeSteps {
    /**
     * Only static steps, so there are no instances.
     */
    private HomeSteps() {
    }

    static NetService net() {
        return NetManager.getNetService();
    }

    /**
     * openHome overwrites this each time, so controller() always drives the most recently opened
     * home screen.
     */
    private static ActivityController<MainActivity> controller;

    static ActivityController<MainActivity> controller() {
        return controller;
    }

    /** Opens MainActivity (home tab) for a user already logged in and waits for the status card. */
    static MainActivity openHome() {
        dismissDialogs();   // a chooser left open by an earlier screen would hold back the home load
        // Location permissions are granted up front, so the app's permission check passes and it
        // goes on to locate.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        controller = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        MainActivity a = controller.get();
        // Waits up to 20 s for either a status card or the city chooser, which appears when no
        // city is known.
        AppHost.idleUntil(() -> card(a) != null || LocationDialogUtils.getInstance().isCityDialogShowing(), 20000);
        if (card(a) == null && LocationDialogUtils.getInstance().isCityDialogShowing()) {
            // Picks the first province and its first city so the home load can continue.
            pickCity(0, 0);
        }
        assertTrue("status card shown", AppHost.idleUntil(() -> card(a) != null, 10000));
        return a;
    }

    /** The status card the home page shows. */
    static View card(Activity a) {
        ViewGroup g = a.findViewById(R.id.layout_status_page);
        // Returns null when the container is missing or empty. The card is always its first child.
        return g == null || g.getChildCount() == 0 ? null : g.getChildAt(0);
    }

    /** Picks a province, waits for its cities from the server, then picks a city. */
    static void pickCity(int province, int city) {
        Dialog d = LocationDialogUtils.getInstance().getCityDialog();
        ListView provinces = d.findViewById(R.id.slv_province);
        ListView cities = d.findViewById(R.id.slv_city);
        // Records the first city before clicking, so the wait below can tell a fresh list from the
        // old one. An empty list records "".
        String before = cities.getAdapter().getCount() > 0 ? String.valueOf(cities.getAdapter().getItem(0)) : "";
        provinces.performItemClick(null, province, province);
        // For province 0 there is no wait, so its cities must already be in the list.
        if (province != 0) {
            AppHost.idleUntil(() -> cities.getAdapter().getCount() > 0 && !before.equals(String.valueOf(cities.getAdapter().getItem(0))), 5000);
        }
        cities.performItemClick(null, city, city);
        // 200 ms of looper time lets the chosen city take effect.
        AppHost.run(200);
    }

    static void dismissDialogs() {
        // The chooser is closed first through LocationDialogUtils, then every recorded dialog
        // still showing.
        if (LocationDialogUtils.getInstance().isCityDialogShowing()) {
            LocationDialogUtils.getInstance().getCityDialog().dismiss();
        }
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) d.dismiss();
        }
    }

    /** Waits for the card of the given class to be shown. */
    static View waitCard(Activity a, Class<?> cls) {
        assertTrue("card " + cls.getSimpleName() + " but was " + card(a),
                AppHost.idleUntil(() -> cls.isInstance(card(a)), 15000));
        return card(a);
    }

    static void click(View root, int id) {
        AppHost.tap(root.findViewById(id));
    }

    /** The next activity the app asked for, waiting for it (requests reply on the main looper). */
    static Intent nextStarted() {
        Intent[] got = new Intent[1];
        // The assignment inside the lambda keeps the intent. getNextStartedActivity removes it, so
        // a later call will not return it again.
        AppHost.idleUntil(() -> (got[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 10000);
        return got[0];
    }

    // --- server state through its own endpoints



    /** ID card, face and loan request (channel 1 order): the application is made and waits for review (status 3). */
    static void apply(String mobile, boolean old) throws Exception {
        verify(mobile, old);
        // blockingFirst waits for the first reply, so the application exists on the server when
        // apply returns.
        net().authLoanInfoV5("10000", "12", "1", "1", "1", "0", "0", "1", "0", "0", null, "北京市", 1101, 0, 0, null, null).blockingFirst();
    }

    /** ID card and face only (status 2: verified, no loan request yet). */
    static void verify(String mobile, boolean old) throws Exception {
        // Uploads three images for the ID front, ID back and face, and keeps the value each upload
        // returns for the calls below.
        String front = AppHost.upload("front.png", 1), back = AppHost.upload("back.png", 2), face = AppHost.upload("face.png", 3);
        // old chooses the birth date written into the ID number: 1958 or 1988.
        net().authIdCardRsa("张三", AppHost.idNumber(mobile, old ? "19580505" : "19880505"), front, back, "20200101-20400101", "浙江杭州", "汉", "杭州市公安局", 2).blockingFirst();
        net().compareFaceV2(face).blockingFirst();
    }

    /** Base info, contacts and finishing the supplement: the server decides the application (9 approved, no card; 4 rejected). */
    static void finishSupplement(String mobile) {
        net().authUserBaseV3("2", "1", "3", "1", "职员", "1", 1, 11, "北京市", 1101, "北京市", "朝阳区建国路1号",
                "示例公司", "010-12345678", "北京市朝阳区", 1).blockingFirst();
        // The last four digits of the 11-digit mobile follow a 7-digit prefix, giving 11 digits.
        // Its first 10 plus "1" or "2" make two different contact numbers.
        String other = "1390000" + mobile.substring(7);
        String contacts = "[{\"name\":\"李四\",\"phone\":\"" + other.substring(0, 10) + "1\",\"relation\":\"1\"},"
                + "{\"name\":\"王五\",\"phone\":\"" + other.substring(0, 10) + "2\",\"relation\":\"5\"}]";
        net().authContactsV3(contacts, 2).blockingFirst();
        net().authComplementLoan(1101, "北京市", 0, 0, null).blockingFirst();
    }

    /** Binds a receiving card (SMS code read off the server): an approved application can be withdrawn (status 5). */
    static void bindCard(String mobile) {
        // mobile.substring(4, 11) gives 7 digits, so the body has 11 + 7 = 18 digits, and luhn
        // makes a 19-digit card number.
        String card = luhn("62220200000" + mobile.substring(4, 11));
        net().checkCard(card, "中国工商银行", "ICBC", mobile).blockingFirst();
        // checkCard makes the server record an SMS code for this mobile, and bindCard sends that
        // code back.
        net().bindCard(card, "中国工商银行", "ICBC", mobile, AppHost.server().lastSmsCode(mobile)).blockingFirst();
    }

    /**
     * Appends a Luhn check digit. Walking from the rightmost digit, offsets 0, 2, 4 and so on are
     * doubled, with 9 subtracted when the result passes 9. For "7992739871" the sum is 67, so the
     * check digit is (10 - 7) % 10 = 3. The outer % 10 turns a sum that is already a multiple of
     * 10 into 0.
     */
    private static String luhn(String body) {
        int sum = 0;
        for (int i = 0; i < body.length(); i++) {
            int d = body.charAt(body.length() - 1 - i) - '0';
            if (i % 2 == 0) { d *= 2; if (d > 9) d -= 9; }
            sum += d;
        }
        return body + (10 - sum % 10) % 10;
    }

    /** Confirms on the server's withdraw / repay H5 page (what its form button does). */
    static void confirmH5(Supplier<String> signedUrl) throws Exception {
        // The supplier calls the server for the signed page URL and POSTs to it with an empty
        // body.
        HttpURLConnection c = (HttpURLConnection) new URL(signedUrl.get()).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        // Closing the output stream without writing sends the empty body.
        c.getOutputStream().close();
        assertTrue(c.getResponseCode() == 200);
        // Reading the whole response completes the exchange before the next step runs.
        c.getInputStream().readAllBytes();
    }

    /** Withdraws (status 8, loan in progress). */
    static void withdraw() throws Exception {
        // The data of the withdraw reply is the signed URL of the withdraw page.
        confirmH5(() -> net().withdraw("").blockingFirst().getData());
    }

    /** Repays once the disbursement is done (status 6 -> 7). */
    static void repay() throws Exception {
        confirmH5(() -> net().gotoRepay("").blockingFirst().getData());
    }

    /** The text a view under root shows. */
    static String text(View root, int id) {
        // String.valueOf turns the TextView's CharSequence into a String so it can be compared
        // with equals.
        return String.valueOf(((TextView) root.findViewById(id)).getText());
    }
}
