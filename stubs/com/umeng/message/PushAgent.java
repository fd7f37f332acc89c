// Stand-in for Umeng's push SDK (com.umeng.message), a service that is not rebuilt here: no message arrives; once set up, register answers on its own thread with this install's device token (a random id made on first use and kept in the app's data).
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;

import com.umeng.message.api.UPushRegisterCallback;

import java.util.UUID;

public class PushAgent {

    private static String appKey;
    private static String appSecret;
    private static PushAgent instance;

    private final Context context;
    private UmengMessageHandler messageHandler;
    private UmengNotificationClickHandler notificationClickHandler;

    private PushAgent(Context context) {
        this.context = context;
    }

    /** One agent for the application. */
    public static synchronized PushAgent getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new PushAgent(app);
        }
        return instance;
    }

    /** Gives the SDK the app's push key and secret; register needs them. */
    public static synchronized void setup(Context context, String appkey, String appSecret) {
        PushAgent.appKey = appkey;
        PushAgent.appSecret = appSecret;
    }

    /** Notifications here use the app's own icon: there are no SDK layouts to look up. */
    public void setResourcePackageName(String packageName) {
    }

    /** Nothing is shown by the SDK itself here: no message arrives. */
    public void setDisplayNotificationNumber(int number) {
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        notificationClickHandler = handler;
    }

    public UmengNotificationClickHandler getNotificationClickHandler() {
        return notificationClickHandler;
    }

    public void register(UPushRegisterCallback callback) {
        new Thread(() -> {
            if (appKey == null || appSecret == null) {
                callback.onFailure("-1", "PushAgent.setup was not called");
            } else {
                callback.onSuccess(deviceToken());
            }
        }, "push-register").start();
    }

    private String deviceToken() {
        synchronized (PushAgent.class) {
            SharedPreferences prefs = context.getSharedPreferences("push_agent", Context.MODE_PRIVATE);
            String token = prefs.getString("device_token", null);
            if (token == null) {
                token = UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString("device_token", token).commit();
            }
            return token;
        }
    }
}
