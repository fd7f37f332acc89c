/*
 * Sets up Umeng push for the app. preInit hands the app key and secret to PushAgent and
 * pre-initializes UMConfigure. init performs the full UMConfigure initialization, installs the
 * message and click handlers, then registers the device. A successful registration caches the
 * device token through CacheUtils under "push_token" for other code to read. Most handler
 * overrides run the SDK's default behaviour and add a log line. The exception is a notification
 * click whose activity field is "go_url": it opens the message URL in the app's web page instead.
 */
package cn.evririx.appshop.module.push;

import android.app.Notification;
import android.content.Context;
import android.util.Log;

import cn.evririx.appshop.module.web.WebBuilder;
import cn.evririx.appshop.module.web.WebUtils;
import cn.evririx.appshop.utils.CacheUtils;
import cn.evririx.appshop.utils.MyLog;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.entity.UMessage;

/**
 * 推送
 */
public class PushHelper {

    private static final String TAG = "PushHelper";

    public PushHelper() {
    }

    public static void init(Context context){
        UMConfigure.init(context
                , "YOUR_UMENG_APP_KEY"
                , PushConstants.CHANNEL
                , UMConfigure.DEVICE_TYPE_PHONE
                , "YOUR_UMENG_APP_SECRET");
        PushAgent pushAgent = PushAgent.getInstance(context);
        pushAgent.setResourcePackageName("cn.evririx.appshop");
        // Handlers are installed before register, so they are already in place for messages
        // received after registration.
        pushSetting(context);
        pushAgent.register(new UPushRegisterCallback() {
            @Override
            public void onFailure(String s, String s1) {
                Log.e(TAG, "register failure：--> " + "code:" + s + ",desc:" + s1);
            }

            @Override
            public void onSuccess(String s) {
                Log.i(TAG, "deviceToken --> " + s);
                MyLog.iModule("push_token application = " + s);
                // Keeps the latest token. A later successful registration overwrites it.
                CacheUtils.cacheStringData("push_token",s);
            }
        });
        registerDeviceChannel(context);
    }

    public static void preInit(Context context){
        PushAgent.setup(context,"YOUR_UMENG_APP_KEY","YOUR_UMENG_APP_SECRET");
        UMConfigure.preInit(context,"YOUR_UMENG_APP_KEY",PushConstants.CHANNEL);
    }

    private static void pushSetting(Context context) {
        final PushAgent pushAgent = PushAgent.getInstance(context);
        pushAgent.setDisplayNotificationNumber(0);
        UmengMessageHandler messageHandler = new UmengMessageHandler() {
            @Override
            public void dealWithCustomMessage(final Context context, final UMessage msg) {
                // Default handling runs first, then the raw message is logged.
                super.dealWithCustomMessage(context,msg);
                Log.i(TAG, "custom receiver:" + msg.getRaw().toString());

            }

            @Override
            public void dealWithNotificationMessage(Context context, UMessage uMessage) {
                super.dealWithNotificationMessage(context,uMessage);
                Log.i(TAG, "notification receiver:" + uMessage.getRaw().toString());
            }

            /**
             * 可以不理睬
             */
            @Override
            public Notification getNotification(Context context, UMessage msg) {
                // Both branches return the SDK's default notification, so builder_id does not
                // change the result.
                switch (msg.builder_id) {
                    case 1:
                        return super.getNotification(context, msg);
                    default:
                        return super.getNotification(context, msg);
                }
            }
        };
        pushAgent.setMessageHandler(messageHandler);
        UmengNotificationClickHandler clickHandler = new UmengNotificationClickHandler() {
            @Override
            public void dismissNotification(Context context, UMessage msg) {
                super.dismissNotification(context, msg);
                Log.i(TAG, "click dismissNotification: " + msg.getRaw().toString());
            }

            @Override
            public void launchApp(Context context, UMessage msg) {
                super.launchApp(context, msg);
                Log.i(TAG, "click launchApp: " + msg.getRaw().toString());
            }

            @Override
            public void openActivity(Context context, UMessage msg) {
                Log.i(TAG, "click openActivity: " + msg.getRaw().toString());
                // A "go_url" click opens msg.url titled msg.title in the app's web page and skips
                // the SDK's default activity handling. Any other value falls back to that default.
                if ("go_url".equals(msg.activity)){
                    //跳转web页面
                    WebUtils.toH5Activity(new WebBuilder()
                            .setUrl(msg.url).setContext(context).setTitle(msg.title));
                }else {
                    super.openActivity(context, msg);
                }
            }
        };
        pushAgent.setNotificationClickHandler(clickHandler);
    }

    private static void registerDeviceChannel(Context context){
    }
}
