/*
 * Static helpers shared by the loan tests: they open the main screen past the city chooser, move a
 * user's application forward by calling the app's NetService directly and blocking on each reply,
 * and read what the app started or shows. Most waits go through AppHost.idleUntil with a time
 * limit. The started-activity helpers all read one queue of started intents on the Application
 * shadow, so a test calls drain() before an action whose started activity it then reads with
 * nextStarted().
 */
package cn.evririx.appshop.loan;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;


import cn.evririx.appshop.AppHost;
import cn.evririx.appshop.R;
import cn.evririx.appshop.http.net.NetManager;
import cn.evririx.appshop.http.net.NetService;
import cn.evririx.appshop.module.activity.MainActivity;
import cn.evririx.appshop.module.entity.H5IncreaseLoanEntity;
import cn.evririx.appshop.module.entity.HomeV2Entity;
import cn.evririx.appshop.module.location.LocationDialogUtils;
import cn.evririx.appshop.module.web.WebConstants;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Steps for the loan-area tests: the main screen with a city chosen in the app's own chooser, the
 * user's application moved on through the server's own endpoints (with the user's token, through the
 * app's client), and what the app starts next.
 */
final class LoanSteps {
    /**
     * The product ids that shelf() toggles. Only these ids are passed to setOnShelf, so any
     * product not listed keeps its shelf state.
     */
    static final String[] ALL = {"P1001", "P1002", "P1003", "P1004", "P1005"};

    private LoanSteps() {
    }

    static NetService net() {
        return NetManager.getNetService();
    }

    /**
     * Builds an explicit intent for the class from the test Application context.
     */
    static Intent intent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    /** Opens MainActivity for a logged-in user; the AMap fix finds nothing here, so a city is picked in the app's chooser. */
    static MainActivity openMain() {
        // Location permissions are granted before launch. The wait below then ends either on the
        // home card or on the city chooser, whichever shows first within 20 s.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity a = AppHost.launch(MainActivity.class, intent(MainActivity.class));
        AppHost.idleUntil(() -> homeCard(a) || LocationDialogUtils.getInstance().isCityDialogShowing(), 20000);
        if (LocationDialogUtils.getInstance().isCityDialogShowing()) {
            // If the chooser shows, position 0 (id 0) is clicked in the province list and then in
            // the city list, so a city is set and home can load.
            Dialog d = LocationDialogUtils.getInstance().getCityDialog();
            ((ListView) d.findViewById(R.id.slv_province)).performItemClick(null, 0, 0);
            ((ListView) d.findViewById(R.id.slv_city)).performItemClick(null, 0, 0);
        }
        // The home card must appear within 10 s. Draining afterwards drops whatever the launch
        // started, so later nextStarted calls see only new requests.
        assertTrue("home loaded", AppHost.idleUntil(() -> homeCard(a), 10000));
        drain();
        return a;
    }

    /**
     * Home counts as loaded once the status-page container has at least one child. A missing
     * container counts as not loaded.
     */
    private static boolean homeCard(Activity a) {
        ViewGroup g = a.findViewById(R.id.layout_status_page);
        return g != null && g.getChildCount() > 0;
    }

    /**
     * Closes the city chooser, then every dialog Robolectric recorded as shown that is still open.
     * Teardown calls it so dialogs do not carry into the next test.
     */
    static void dismissDialogs() {
        if (LocationDialogUtils.getInstance().isCityDialogShowing()) {
            LocationDialogUtils.getInstance().getCityDialog().dismiss();
        }
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) d.dismiss();
        }
    }

    /** Takes every catalogue product off the server's shelf (false) or puts them back (true). */
    static void shelf(boolean on) {
        for (String id : ALL) AppHost.server().setOnShelf(id, on);
    }

    /**
     * Each getNextStartedActivity call removes one intent and returns null when none are left, so
     * the loop empties the queue.
     */
    static void drain() {
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        while (app.getNextStartedActivity() != null) {
            // drop
        }
    }

    /** The next activity the app asks for, waiting for it. */
    static Intent nextStarted() {
        // The one-element array lets the lambda keep the intent it dequeues. The wait ends on the
        // first non-null intent or after 10 s, and the assertion fails if none came.
        Intent[] got = new Intent[1];
        AppHost.idleUntil(() -> (got[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 10000);
        assertNotNull("an activity was started", got[0]);
        return got[0];
    }

    static String cls(Intent i) {
        // Returns null for an intent without an explicit component.
        return i.getComponent() == null ? null : i.getComponent().getClassName();
    }

    static String url(Intent i) {
        return i.getStringExtra(WebConstants.H5_WEB_URL);
    }

    static String text(View root, int id) {
        // The view with this id must exist and be a TextView, or the cast or getText call throws.
        return String.valueOf(((TextView) root.findViewById(id)).getText());
    }

    static boolean shown(View root, int id) {
        // False both when no view has this id and when the view or one of its ancestors is not
        // visible.
        View v = root.findViewById(id);
        return v != null && v.isShown();
    }

    static void click(View root, int id) {
        View v = root.findViewById(id);
        // A missing view fails with the id's resource name instead of a bare NullPointerException
        // from the tap.
        assertNotNull("view " + root.getResources().getResourceEntryName(id), v);
        AppHost.tap(v);
    }

    static List<String> names(List<HomeV2Entity.Product> list) {
        List<String> out = new ArrayList<>();
        // Keeps the list's order. A null list gives an empty result.
        if (list != null) for (HomeV2Entity.Product p : list) out.add(p.productName);
        return out;
    }

    /** The product names a list view's adapter holds. */
    static List<String> listNames(ListView lv) {
        List<String> out = new ArrayList<>();
        // The adapter is checked on every pass, so a list without one gives an empty result. A set
        // adapter must be a SubscribeSelectedAdapter or the cast throws.
        for (int i = 0; lv.getAdapter() != null && i < lv.getAdapter().getCount(); i++) {
            out.add(((cn.evririx.appshop.module.adapter.SubscribeSelectedAdapter) lv.getAdapter()).getItemData(i).productName);
        }
        return out;
    }

    static boolean toastIs(String text) {
        // Waits up to 8 s for the most recent toast to equal the text and returns the outcome
        // without asserting.
        return AppHost.idleUntil(() -> text.equals(AppHost.lastToast()), 8000);
    }

    // --- the user's application, through the server's own endpoints



    /** ID card and face check (channel 1): the user may apply. */
    static void identify(String mobile, boolean old) throws Exception {
        // The images are uploaded first because the ID-card and face calls take the values the
        // uploads return.
        String front = AppHost.upload("front.png", 1), back = AppHost.upload("back.png", 2), face = AppHost.upload("face.png", 3);
        // old picks the earlier birth date for the ID number. The result tests rely on it to get
        // an age rejection.
        net().authIdCardRsa("李雷", AppHost.idNumber(mobile, old ? "19550303" : "19900303"), front, back, "20200101-20400101", "广东广州", "汉", "广州市公安局", 2).blockingFirst();
        net().compareFaceV2(face).blockingFirst();
    }

    /** Identity, face and the loan request (V5): an application for 10,000 waits for review. */
    static void apply(String mobile, boolean old) throws Exception {
        identify(mobile, old);
        // blockingFirst makes each call finish before the next starts, so the loan request goes
        // out only after the identity and face checks are recorded.
        net().authLoanInfoV5("10000", "12", "1", "1", "1", "0", "0", "1", "0", "0", null, "北京市", 1101, 0, 0, null, null).blockingFirst();
    }

    /** Base info, contacts and the supplement: the server decides the application. */
    static void finishSupplement(String mobile) {
        // The supplement runs as base info, then contacts, then the complement call, each waiting
        // for its reply. The complement call comes last, after the other two.
        net().authUserBaseV3("2", "1", "3", "1", "职员", "1", 1, 11, "北京市", 1101, "北京市", "朝阳区建国路1号",
                "示例公司", "010-12345678", "北京市朝阳区", 1).blockingFirst();
        // Contact numbers are a fixed prefix, characters 7 to 9 of the user's mobile, and a final
        // 1 or 2. For example, 13400000533 gives 1390001053, so the contacts are …0531 and …0532.
        // The mobile needs at least 10 characters or substring throws.
        String other = "1390001" + mobile.substring(7, 10);
        String contacts = "[{\"name\":\"韩梅\",\"phone\":\"" + other + "1\",\"relation\":\"1\"},"
                + "{\"name\":\"王五\",\"phone\":\"" + other + "2\",\"relation\":\"5\"}]";
        net().authContactsV3(contacts, 2).blockingFirst();
        net().authComplementLoan(1101, "北京市", 0, 0, null).blockingFirst();
    }

    /** Identity, face and a quota-page application (V4, not yet pushed); its data carries applyId and productId. */
    static H5IncreaseLoanEntity.H5IncreaseLoanData applyV4(String mobile, boolean old) throws Exception {
        identify(mobile, old);
        // Returns the V4 reply's data without pushing it. Call push(d) afterwards for the
        // application to reach its matched product.
        return net().authLoanInfoV4(1, "1", "", "北京市", 1101, "1", "1", "0", "0", "0", "0", 60, 0, 0, "").blockingFirst().getData();
    }

    /** Pushes the application to its matched product (what the quota page does after the agreement). */
    static void push(H5IncreaseLoanEntity.H5IncreaseLoanData d) {
        net().pushApply(d.getApplyId(), d.getProductId(), "authV4").blockingFirst();
    }
}
