/*
 * Test helpers that drive the auth flow the way a user would. setUp prepares the server, the
 * permissions and a cached city. The apply helpers open MainActivity and tap the unauthenticated
 * card, and then next or nextName catch the activity the app starts. The *Done methods complete
 * earlier auth steps directly through the app's NetService, using generated JPEGs, and turn any
 * reply other than code "200" into an AssertionError. The dialog helpers read Robolectric's latest
 * shown dialog, and tearDown dismisses any dialogs left showing and resets the server's auth
 * channel to 1.
 */
package cn.evririx.appshop.auth;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Random;

import javax.imageio.ImageIO;

import cn.evririx.appshop.AppHost;
import cn.evririx.appshop.R;
import cn.evririx.appshop.http.net.NetManager;
import cn.evririx.appshop.module.activity.MainActivity;
import cn.evririx.appshop.module.location.CityChooseResult;
import cn.evririx.appshop.module.location.LocationManager;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** What a user of the auth screens does (test side): start from the home card, take photos, pick from dialogs. */
final class AuthSteps {
    /**
     * Holder name sent with the ID card verification in idCardDone.
     */
    static final String NAME = "张三";

    /**
     * Only static helpers; never instantiated.
     */
    private AuthSteps() {
    }

    /** Server, location permission (the AMap fix fails here) and the city the user picked on the home page. */
    static void setUp() {
        AppHost.server();
        // Granted up front so location lookups and the camera screens never stop at a runtime
        // permission request.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
        // Caches province 33 and city 3301, the same codes baseInfoDone sends, so screens can read
        // a chosen city without the user picking one.
        LocationManager.getInstance().cacheChooseCity(new CityChooseResult(33, 3301, "浙江省", "杭州市"));
    }


    /** Opens the home tab and taps the card's apply button; returns the screen the app opens. */
    static Activity applyFromHome() {
        applyFromHomeNoNext();
        // Waits up to 15 s for an activity start after the tap.
        return next(15000);
    }

    /** Taps the home card's apply button (for results that are dialogs on the home page). */
    static MainActivity applyFromHomeNoNext() {
        // Polls up to 20 s for tv_un_auth to exist and be shown, because it may not be there right
        // after launch.
        MainActivity main = AppHost.launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        AppHost.idleUntil(() -> main.findViewById(R.id.tv_un_auth) != null && main.findViewById(R.id.tv_un_auth).isShown(), 20000);
        // Discards activities started while the home page came up, so next and nextName see only
        // what the tap starts.
        drainStarted();
        AppHost.tap(main.findViewById(R.id.tv_un_auth));
        return main;
    }

    static void drainStarted() {
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        // getNextStartedActivity removes the entry it returns, so the empty loop empties
        // Robolectric's queue of started intents.
        while (app.getNextStartedActivity() != null) {
            // started before the step under test
        }
    }

    /** Waits for the app to start an activity and starts it (what the system would do); null if none. */
    static Activity next(long ms) {
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        // Peeks rather than pops, so the intent stays queued for AppHost.followNext to consume.
        AppHost.idleUntil(() -> app.peekNextStartedActivity() != null, ms);
        return AppHost.followNext();
    }

    /** The component of the next activity the app asked for, without starting it. */
    static String nextName(long ms) {
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        AppHost.idleUntil(() -> app.peekNextStartedActivity() != null, ms);
        // Pops the intent, so a later next call will not see it; null covers both a timeout and an
        // intent that has no explicit component.
        Intent i = app.getNextStartedActivity();
        return i == null || i.getComponent() == null ? null : i.getComponent().getShortClassName();
    }

    /** A real JPEG of random noise (size grows with w*h). */
    static File jpeg(File f, int w, int h) throws Exception {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        // The seed depends only on the size, so the same w and h always give the same pixels and
        // bytes; for example, 48x48 gives seed 48*31+48 = 1536. Noise stops JPEG compression from
        // shrinking the file much, which is why size tracks w*h.
        Random rnd = new Random(w * 31L + h);
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) img.setRGB(x, y, rnd.nextInt(0xffffff));
        // f must have a parent path, since getParentFile is used without a null check; mkdirs
        // leaves an existing directory as it is.
        f.getParentFile().mkdirs();
        ImageIO.write(img, "jpg", f);
        return f;
    }

    /**
     * Sends the file as multipart field "file" through the app's own NetService and returns the
     * URL from the reply, which idCardDone and faceDone pass to the verification calls.
     */
    static String upload(File f) {
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", f.getName(),
                RequestBody.create(MediaType.parse("multipart/form-data"), f));
        // blockingFirst waits on the calling thread and rethrows a failed request as an exception.
        return NetManager.getNetService().uploadFile(part).blockingFirst().getData().getUrl();
    }

    /** Earlier step done through the app's client: ID card photos uploaded and the card verified. */
    static void idCardDone(String mobile) throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        String front = upload(jpeg(new File(dir, "f.jpg"), 64, 40));
        // Heights 40 and 41 give different seeds, so the front and back images differ.
        String back = upload(jpeg(new File(dir, "b.jpg"), 64, 41));
        // ok fails the test right here if the server rejects the card, so later steps never run on
        // a half-done account.
        ok(NetManager.getNetService().authIdCardRsa(NAME, AppHost.idNumber(mobile, "19900101"), front, back, "20200101 - 20400101",
                "浙江省杭州市西湖区1号", "汉", "杭州市公安局西湖分局", 2).blockingFirst());
    }

    /** Earlier step done through the app's client: face photo uploaded and compared. */
    static void faceDone() throws Exception {
        String url = upload(jpeg(new File(RuntimeEnvironment.getApplication().getCacheDir(), "face.jpg"), 48, 48));
        ok(NetManager.getNetService().compareFaceV2(url).blockingFirst());
    }

    /** Earlier step done through the app's client: basic info. */
    static void baseInfoDone() {
        // Province 33 and city 3301 match the city cached in setUp.
        ok(NetManager.getNetService().authUserBaseV3("2", "1", "2", "", "", "", 1, 33, "浙江省", 3301, "杭州市", "西湖区1号",
                "某某公司", "05711234567", "浙江省杭州市文三路1号", 2).blockingFirst());
    }

    /** Earlier step done through the app's client: the two contacts. */
    static void contactsDone() {
        // Both contacts go as one JSON array string, each with name, phone and relation.
        ok(NetManager.getNetService().authContactsV3("[{\"name\":\"李四\",\"phone\":\"13600000001\",\"relation\":\"父母\"},"
                + "{\"name\":\"王五\",\"phone\":\"13600000002\",\"relation\":\"朋友\"}]", 2).blockingFirst());
    }

    private static void ok(cn.evririx.appshop.http.BaseResponseEntity e) {
        // Codes are compared as strings; only "200" passes, and a null code fails too, with code
        // and msg in the message.
        if (!"200".equals(e.code)) throw new AssertionError("server refused a precondition: " + e.code + " " + e.msg);
    }

    /** Closes the dialogs left open (the location singletons outlive a test's activities). */
    static void tearDown() {
        // Goes through every dialog Robolectric recorded and dismisses those still showing, so the
        // next test's dialog() never returns one left over from this test.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) d.dismiss();
        }
        // Puts the auth channel back to 1 so a test that changed it does not leak into the next.
        AppHost.server().setAuthChannel(1);
    }

    /** The network goes away (no validated connection): the app's requests fail before they are sent. */
    static void offline() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Replacing the active network's capabilities with an empty set drops the validated and
        // internet capabilities the app's connectivity checks look for.
        Shadows.shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
    }

    /** The system back key. */
    static void back(Activity a) {
        // Calls onKeyDown directly with an ACTION_DOWN event; no key-up follows, so only key-down
        // handling reacts.
        a.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
    }

    static Dialog dialog() {
        // Only the most recent dialog counts: null when it was dismissed, even if an older dialog
        // is still showing.
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    static boolean waitDialog(Class<?> cls, long ms) {
        // isInstance also accepts subclasses of cls; the result is AppHost.idleUntil's boolean,
        // false on timeout.
        return AppHost.idleUntil(() -> dialog() != null && cls.isInstance(dialog()), ms);
    }

    /** Ticks an AgreementView's box. */
    static void tick(View agreementView) {
        AppHost.tap(agreementView.findViewById(R.id.cb_agreement));
    }

    /** In the open city dialog: the first province, then its first city. */
    static void pickFirstCity() {
        // Waits up to 10 s for the latest showing dialog to hold the province list.
        AppHost.idleUntil(() -> dialog() != null && dialog().findViewById(R.id.slv_province) != null, 10000);
        Dialog d = dialog();
        ListView provinces = d.findViewById(R.id.slv_province);
        // performItemClick with a null view fires the list's item click listener for row 0 without
        // needing a laid-out child.
        provinces.performItemClick(null, 0, 0);
        // Gives the dialog 1.5 s to fill the city list for the chosen province before that list is
        // read from the same dialog.
        AppHost.run(1500);
        ListView cities = d.findViewById(R.id.slv_city);
        cities.performItemClick(null, 0, 0);
        AppHost.run(300);
    }

    /** In a JYH bottom option dialog shown under the tag: taps the option at the index. */
    static void pickOption(FragmentActivity a, String tag, int index) {
        // Waits up to 10 s until the fragment under tag exists, has its view, and has at least one
        // child in llOptions.
        AppHost.idleUntil(() -> a.getSupportFragmentManager().findFragmentByTag(tag) != null
                && a.getSupportFragmentManager().findFragmentByTag(tag).getView() != null
                && options(a, tag).getChildCount() > 0, 10000);
        ViewGroup list = options(a, tag);
        int seen = 0;
        // Counts only TextView children, so other views between the options do not shift the
        // index; for example, children [TextView, View, TextView] with index 1 tap the third
        // child. An index past the last option taps nothing.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i) instanceof TextView) {
                if (seen++ == index) {
                    AppHost.tap(list.getChildAt(i));
                    break;
                }
            }
        }
        // Lets the dialog react to the tap before the caller checks the result.
        AppHost.run(300);
    }

    private static ViewGroup options(FragmentActivity a, String tag) {
        // The fragment under tag must be a DialogFragment whose view holds llOptions; otherwise
        // the cast or the getView call throws.
        DialogFragment f = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag);
        return f.getView().findViewById(R.id.llOptions);
    }
}
