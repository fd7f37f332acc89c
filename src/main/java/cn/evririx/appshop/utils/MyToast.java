/*
 * Shows short toasts through the application instance, so they can be raised without an Activity.
 */
package cn.evririx.appshop.utils;

import android.widget.Toast;

import cn.evririx.appshop.module.base.MyApplication;

public class MyToast {
    public static void makeText(String msg) {
        if (msg == null) {
            return;
        }
        // The literal text "null" is suppressed along with null and empty strings, so an absent
        // message shows nothing.
        if (msg.equals("") || msg.equals("null")) {
            return;
        }
        Toast.makeText(MyApplication.getInstants(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void makeText(int strId) {
        Toast.makeText(MyApplication.getInstants(), strId, Toast.LENGTH_SHORT).show();
    }
}
