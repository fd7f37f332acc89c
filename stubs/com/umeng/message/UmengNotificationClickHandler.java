// Stand-in for Umeng's push SDK (com.umeng.message), a service that is not rebuilt here: what a tap on a notification opens.
package com.umeng.message;

import android.content.Context;
import android.content.Intent;

import com.umeng.message.entity.UMessage;

/**
 * Has no openUrl or dealWithCustomAction, unlike Umeng's class, which handles URL and custom
 * after-open actions.
 */
public class UmengNotificationClickHandler {

    /** The user swiped the notification away: nothing to open. */
    public void dismissNotification(Context context, UMessage msg) {
    }

    /** Opens the app's launch activity. */
    public void launchApp(Context context, UMessage msg) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /** Opens the activity class the message names. */
    public void openActivity(Context context, UMessage msg) {
        context.startActivity(new Intent().setClassName(context, msg.activity)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
