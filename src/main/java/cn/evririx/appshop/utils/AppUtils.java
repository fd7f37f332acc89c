/*
 * Static helpers that read package and device details, send the user to an app store or a browser,
 * start an activity by class name, trim decimal text and raise the soft keyboard. Each method
 * stands alone. The only shared state is the fallback device id, which getPhoneSign keeps through
 * CacheUtils under "device_uuid" so that later calls return the same value. Most platform failures
 * are caught and turned into an empty string, a fallback value or no action.
 */
package cn.evririx.appshop.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import cn.evririx.appshop.BuildConfig;

import java.util.UUID;

/**
 * App and device helpers: version and device info for the request headers, store/browser hand-off
 * for updates, opening a native page by class name, number text clean-up and the soft keyboard.
 */
public class AppUtils {

    /** Version name of the installed package; the build's own version name if it can't be read. */
    public static String getVersionName(Context context) {
        try {
            // Flags 0 asks only for the basic package info of this app's own package name; any
            // lookup failure is caught below.
            String versionName = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            // A null or empty versionName and any exception both end at the build constant.
            if (!TextUtils.isEmpty(versionName)) {
                return versionName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return BuildConfig.VERSION_NAME;
    }

    /** Android release string, e.g. "13". */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE == null ? "" : Build.VERSION.RELEASE;
    }

    /** App label from the manifest. */
    public static String getAppName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo info = packageManager.getApplicationInfo(context.getPackageName(), 0);
            // getApplicationLabel returns a CharSequence, so String.valueOf is used to produce a
            // String; any failure yields "".
            return String.valueOf(packageManager.getApplicationLabel(info));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Stable device id: the Android id, or a random id kept in the app cache when the system has
     * none. Never null.
     */
    @SuppressLint("HardwareIds")
    public static String getPhoneSign(Context context) {
        String androidId = null;
        try {
            // The system value can be null or empty, and the lookup is wrapped so that a failure
            // takes the same fallback path.
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }
        // The cache is read before a new id is made, so one random id is created and then reused.
        // For example, the first call stores a 32-character hex string (36 UUID characters minus 4
        // hyphens), and every later call returns that string.
        String uuid = CacheUtils.getStringData("device_uuid", "");
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString().replace("-", "");
            CacheUtils.cacheStringData("device_uuid", uuid);
        }
        return uuid;
    }

    /** IMEI when the phone-state permission is held and the system still hands it out, else "". */
    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getDeviceIMEI(Context context) {
        try {
            // The permission is checked before TelephonyManager is touched, so a missing grant
            // returns "" without calling into it.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                    != PackageManager.PERMISSION_GRANTED) {
                return "";
            }
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm == null ? null : tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            // Android 10+ refuses device ids to normal apps.
            return "";
        }
    }

    /** Opens this app's page in the installed app store; falls back to a browser. */
    public static void gotoMarket(Activity activity) {
        // The market scheme is resolved by whatever store app is installed. If nothing can handle
        // it, startActivity throws ActivityNotFoundException and the web store page is used
        // instead.
        Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            openChrome(activity, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        }
    }

    /** Opens the url in Chrome, or in any browser when Chrome is not installed. */
    public static void openChrome(Activity activity, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Restricting the intent to one package makes startActivity throw
        // ActivityNotFoundException when that package is absent, which triggers the retry below.
        intent.setPackage("com.android.chrome");
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Clearing the package lets any browser take the intent. A second failure is only
            // logged, so the call can end with nothing opened.
            intent.setPackage(null);
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e2) {
                e2.printStackTrace();
            }
        }
    }

    /** Starts the activity with the given full class name; an unknown name is ignored. */
    public static void gotoNativePageByClassName(Context context, String className) {
        if (context == null || TextUtils.isEmpty(className)) {
            return;
        }
        try {
            Intent intent = new Intent();
            // The class name is resolved inside the package of the given context.
            intent.setClassName(context, className);
            // Starting an activity from a context that is not an Activity needs
            // FLAG_ACTIVITY_NEW_TASK. Without it, startActivity throws, and the catch below would
            // swallow that.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Drops trailing zeros of a decimal number text: "12.50" -> "12.5", "1,000.00" -> "1,000".
     * Text without a decimal point comes back unchanged; null becomes "".
     */
    public static String removeZone(String number) {
        if (number == null) {
            return "";
        }
        // This check keeps whole numbers intact: without it, "100" would lose its zeros and become
        // "1".
        if (!number.contains(".")) {
            return number;
        }
        // First the trailing zeros are cut, then a dot left at the end. For example, "3.000"
        // becomes "3." and then "3".
        return number.replaceAll("0+$", "").replaceAll("\\.$", "");
    }

    /** Focuses the EditText and shows the soft keyboard for it. */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // Sets the window's soft-input state to visible. showSoftInput then asks the input method
        // to show the keyboard for this EditText right away.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
