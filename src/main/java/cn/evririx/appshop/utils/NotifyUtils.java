/*
 * Checks whether the app may post notifications. Through a NotifyDialog, it asks the user before
 * opening the system notification settings for this app. The callback learns which dialog button
 * was pressed. onOk fires right after the settings screen is launched, not after the user changes
 * anything.
 */
package cn.evririx.appshop.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import cn.evririx.appshop.module.base.MyApplication;
import cn.evririx.appshop.widget.dialog.NotifyDialog;

import androidx.core.app.NotificationManagerCompat;

/*通知工具类*/
public class NotifyUtils {
    /*检查是否允许接收通知*/
    public static boolean checkAllowNotify(Context context) {
        boolean isAllowed = NotificationManagerCompat.from(context).areNotificationsEnabled();
        return isAllowed;
    }
    public interface OnNotifyCallback {
        void onOk();
        void onReject();
    }
    /*打开设置-通知*/
    public static void openNotification(final Context context, OnNotifyCallback callback) {
        NotifyDialog notifyDialog = new NotifyDialog(context);
        notifyDialog.setOnBtnClickListener(new NotifyDialog.OnBtnClickListener() {
            @Override
            public void onReject() {
                if (callback != null) {
                    callback.onReject();
                }
            }
            @Override
            public void onOk() {

                //注意不同系统的跳转方式有差别
                Intent intent = new Intent();
                // Both branches set the same action but use different extras. API 26 and up reads
                // the package from the platform extra key; earlier versions read app_package and
                // app_uid.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    //这种方案适用于 API 26, 即8.0（含8.0）以上可以用
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("android.provider.extra.APP_PACKAGE", MyApplication.getInstants().getPackageName());

                }
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    //这种方案适用于 API 26 以下的版本

                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("app_package", MyApplication.getInstants().getPackageName());
                    intent.putExtra("app_uid", MyApplication.getInstants().getApplicationInfo().uid);


                }
                // The screen is started from the caller's context, while the package name and uid
                // come from the application instance.
                context.startActivity(intent);
                if (callback != null) {
                    callback.onOk();
                }
            }
        }).show();
    }
}
