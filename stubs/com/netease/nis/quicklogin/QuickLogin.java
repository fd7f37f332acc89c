// Stand-in for the NetEase one-tap login SDK (com.netease.nis.quicklogin), which is not served here: there is no carrier, so number prefetch fails unless this device's number was set with setDeviceMobileNumber; the token is Base64("onetap:" + mobile).
package com.netease.nis.quicklogin;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;
import com.netease.nis.quicklogin.ui.YDQuickLoginActivity;

import java.nio.charset.StandardCharsets;

public class QuickLogin {

    /** The number of this device's SIM as the carrier would report it; null = no carrier number. */
    private static volatile String deviceMobileNumber;

    private static QuickLogin instance;

    private final Context context;
    private final String businessId;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int prefetchTimeoutSeconds = 3;
    private UnifyUiConfig unifyUiConfig;
    private QuickLoginTokenListener tokenListener;

    private QuickLogin(Context context, String businessId) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.businessId = businessId;
    }

    /**
     * Sets (or clears with null) the mobile number this device's carrier would report. Tests and
     * runs call this before the app prefetches; without it every prefetch and onePass fails.
     */
    public static void setDeviceMobileNumber(String mobile) {
        deviceMobileNumber = mobile;
    }

    public static String getDeviceMobileNumber() {
        return deviceMobileNumber;
    }

    /** The token handed out for a mobile: Base64 (no wrap) of "onetap:" + mobile. */
    public static String tokenFor(String mobile) {
        return Base64.encodeToString(("onetap:" + mobile).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static synchronized QuickLogin getInstance(Context context, String businessId) {
        if (instance == null) {
            instance = new QuickLogin(context, businessId);
        }
        return instance;
    }

    /** The instance made by getInstance, or null; used by the stand-in's authorization page. */
    public static synchronized QuickLogin peekInstance() {
        return instance;
    }

    public void setPrefetchNumberTimeout(int seconds) {
        // In this stub the timeout is stored but never read, so a prefetch never times out, unlike
        // the SDK, which limits the prefetch to this many seconds.
        prefetchTimeoutSeconds = seconds;
    }

    /** Reports the masked number when a device number is set, otherwise an error; always async on the main thread. */
    public void prefetchMobileNumber(final QuickLoginPreMobileListener listener) {
        final String mobile = deviceMobileNumber;
        mainHandler.post(() -> {
            if (listener == null) {
                return;
            }
            if (mobile == null || mobile.isEmpty()) {
                listener.onGetMobileNumberError(null, "stand-in: no carrier number on this device");
            } else {
                listener.onGetMobileNumberSuccess(tokenFor(mobile), maskNumber(mobile));
            }
        });
    }

    public void setUnifyUiConfig(UnifyUiConfig config) {
        this.unifyUiConfig = config;
    }

    public UnifyUiConfig getUnifyUiConfig() {
        return unifyUiConfig;
    }

    /**
     * Opens the authorization page (masked number, privacy box, login button); the token goes to
     * the listener when the user taps login with the box checked. Fails at once without a number.
     */
    public void onePass(final QuickLoginTokenListener listener) {
        final String mobile = deviceMobileNumber;
        if (mobile == null || mobile.isEmpty()) {
            mainHandler.post(() -> {
                if (listener != null) {
                    listener.onGetTokenError(null, "stand-in: no carrier number on this device");
                }
            });
            return;
        }
        this.tokenListener = listener;
        Intent intent = new Intent(context, YDQuickLoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Closes the authorization page if it is open. */
    public void quitActivity() {
        YDQuickLoginActivity.finishCurrent();
    }

    /** Called by the authorization page. */
    public String getMaskedNumber() {
        String mobile = deviceMobileNumber;
        return mobile == null ? "" : maskNumber(mobile);
    }

    /** Called by the authorization page when login is tapped with the privacy box checked. */
    public void deliverToken() {
        String mobile = deviceMobileNumber;
        QuickLoginTokenListener listener = tokenListener;
        if (listener == null) {
            return;
        }
        if (mobile == null || mobile.isEmpty()) {
            listener.onGetTokenError(null, "stand-in: no carrier number on this device");
        } else {
            String token = tokenFor(mobile);
            // Both arguments get the same string here, while the SDK passes a separate token and a
            // carrier access code.
            listener.onGetTokenSuccess(token, token);
        }
    }

    /** Called by the authorization page when the user backs out. */
    public void cancelToken() {
        QuickLoginTokenListener listener = tokenListener;
        tokenListener = null;
        if (listener != null) {
            listener.onCancelGetToken();
        }
    }

    private static String maskNumber(String mobile) {
        if (mobile.length() < 7) {
            return mobile;
        }
        return mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4);
    }
}
