/*
 * Test helpers that drive the app under Robolectric against one BackendServer per JVM. server()
 * must run before the app reads its base URLs, because it writes the system properties the app
 * uses. login and upload go through the app's own network client, idleUntil and run advance the
 * main looper alongside real time so background responses can post back, and launch, followNext,
 * tap and texts do what the system or a user would.
 */
package cn.evririx.appshop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import backend.BackendServer;
import cn.evririx.appshop.http.net.NetManager;
import cn.evririx.appshop.module.base.MyApplication;
import cn.evririx.appshop.module.entity.LoginMobileEntity;
import cn.evririx.appshop.module.user.UserCenter;
import cn.evririx.appshop.utils.CacheKey;
import cn.evririx.appshop.utils.CacheUtils;

/**
 * The host's part for tests and the start command: one replacement server for the JVM (the app reads
 * its base URLs once), the settings that point the app at it, and starting what the app asks to start.
 */
public final class AppHost {
    private static BackendServer server;

    private AppHost() {
    }

    /** Call first in each test: the server, the settings pointing the app at it, and a validated network. */
    public static synchronized BackendServer server() {
        // Runs on every call, not only the first, so each test sees an active network marked as
        // both having internet access and validated.
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        Shadows.shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        // Because the field is static and the method synchronized, the first call in the JVM
        // decides about the server and later calls reuse the result.
        if (server == null) {
            String given = System.getProperty("appshop.server");
            // When appshop.server is already set, no server is started and the method returns
            // null; the app then uses the URL that was given.
            server = given == null ? BackendServer.start(0) : null;
            if (server != null) {
                System.setProperty("appshop.server", server.baseUrl());
                System.setProperty("appshop.rsa.public_key", server.publicKey());
            }
            System.setProperty("http.agent", "Robolectric");
        }
        return server;
    }

    /** Consent given, as SplashAgreementActivity's "agree" caches it, and what the app starts then. */
    public static void consent() {
        CacheUtils.cacheBooleanData(CacheKey.AGREEMENT_DIALOG_SHOW_CLICK, true);
        MyApplication.getInstants().initApp();
    }

    /**
     * Logs a user in through the app's own client and session code (SMS code sent, read off the
     * server, mobileLogin, UserCenter.cacheLoginInfo), as GetVerCodeNewActivity does.
     */
    public static LoginMobileEntity login(String mobile) {
        server();
        // blockingFirst waits on the test thread for the response. The code must be sent before
        // lastSmsCode can return it.
        NetManager.getNetService().sendCodeRsa(mobile, 2).blockingFirst();
        LoginMobileEntity entity = NetManager.getNetService()
                .mobileLogin("MOBILE_VERIFY_LOGIN", mobile, server.lastSmsCode(mobile), 2).blockingFirst();
        UserCenter.getInstance().cacheLoginInfo(entity);
        return entity;
    }

    /** A valid 18-digit ID number (check digit) for the mobile: Hangzhou, born on birth (yyyyMMdd). */
    public static String idNumber(String mobile, String birth) {
        // The body has 6 + 8 + 3 characters, so birth must be exactly eight digits and the mobile
        // at least three digits long; a shorter body makes the loop below throw.
        String body = "330106" + birth + mobile.substring(mobile.length() - 3);
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (body.charAt(i) - '0') * w[i];
        }
        // The weighted digit sum mod 11 picks the check character: a remainder of 0 gives '1', and
        // a remainder of 2 gives 'X'.
        return body + "10X98765432".charAt(sum % 11);
    }

    /** Uploads a small picture through the app's client (upload/uploadFile); returns its URL. */
    public static String upload(String name, int rgb) throws IOException {
        BufferedImage img = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        // Only pixel (0,0) gets the colour and the rest stay black, so different rgb values
        // produce different file bytes.
        img.setRGB(0, 0, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), out.toByteArray());
        // Sends the picture as the form part named file under the given file name. blockingFirst
        // waits for the server's answer before the URL is read from it.
        return NetManager.getNetService().uploadFile(MultipartBody.Part.createFormData("file", name, body)).blockingFirst().getData().getUrl();
    }

    /**
     * Runs the main looper, its clock moving with real time, until the condition holds (background
     * requests post their results to it).
     */
    public static boolean idleUntil(BooleanSupplier condition, long timeoutMs) {
        // Each round advances the looper clock by 20 ms, checks the condition, then sleeps 20 ms
        // of real time so network threads can progress. Because this is a do-while loop, the
        // condition is checked once even with a timeout of 0.
        long end = System.currentTimeMillis() + timeoutMs;
        do {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and gives up, reporting the condition as unmet.
                Thread.currentThread().interrupt();
                return false;
            }
        } while (System.currentTimeMillis() < end);
        return false;
    }

    /** Lets the app's requests and delayed tasks run for a while. */
    public static void run(long ms) {
        // The condition never holds, so this always lasts the full time.
        idleUntil(() -> false, ms);
    }

    public static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        // setup() takes the activity through create, start, resume and becoming visible.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Starts the next activity the app asked for, if any (what the system would do). */
    public static Activity followNext() {
        // Takes the next recorded start from Robolectric's queue, so each intent is followed only
        // once. An intent without a component gives null.
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null || next.getComponent() == null) {
            return null;
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return launch(cls, next);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Taps a view as a user does: it must be shown, have a size and, once scrolled to, lie on the
     * screen; then it is clicked. Throws AssertionError otherwise.
     */
    public static void tap(View view) {
        // Runs pending layout and posted work first so that size and visibility are current.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Names the view by its resource entry for the error messages; a view without an id falls
        // back to toString.
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        if (!view.isShown()) {
            throw new AssertionError(name + " is not shown");
        }
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError(name + " has no size: " + view.getWidth() + "x" + view.getHeight());
        }
        // With immediate set to true, scrolling parents jump instead of animating, and the idle
        // that follows applies the jump before the position is read.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        DisplayMetrics screen = view.getResources().getDisplayMetrics();
        int x = at[0] + view.getWidth() / 2;
        int y = at[1] + view.getHeight() / 2;
        // Only the centre point is checked: a 200 × 100 view at (100, 2000) on a 1080 × 1920
        // screen has y = 2050 and fails.
        if (x < 0 || y < 0 || x >= screen.widthPixels || y >= screen.heightPixels) {
            throw new AssertionError(name + " lies outside the screen at " + at[0] + "," + at[1]);
        }
        // performClick calls the click listener directly; no touch events are dispatched.
        view.performClick();
    }

    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The texts of the TextViews shown on the activity's screen. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts of the TextViews shown under a view (a screen's or a dialog's window). */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // isShown is false under a hidden ancestor too, so a whole hidden subtree is skipped.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Empty texts are left out. Buttons and edit fields are included, since they are
            // TextViews.
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Walks depth-first in child order, so the texts come out in view-tree order.
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
