/*
 * Light format checks for an 18-character ID number and an 11-character phone number, plus opening
 * the dialer with a number filled in.
 */
package cn.evririx.appshop.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public class PhoneUtils {
    /**
     * 身份证校验（18位）
     *
     * @param entryNo 身份证
     * @return boolean
     */
    public static boolean isIDCard(String entryNo) {
        // Seventeen digits followed by a digit or an uppercase X; a lowercase x fails, and a null
        // entryNo throws.
        String checkNo = "^\\d{17}([0-9]|X)$";
        return entryNo.matches(checkNo);
    }

    public static boolean isPhoneNum(String phoneNo) {
        if (TextUtils.isEmpty(phoneNo)) {
            return false;
        }
        // Only the length is checked, so any 11 characters pass, digits or not.
        boolean isPhone = phoneNo.length() == 11;
        return isPhone;
    }

    /**
     * 打开系统拨号界面
     *
     * @param phoneNum 电话号码
     */
    public static void jumpToCall(Context context, String phoneNum) {
        try {
            //系统拨号键盘
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
            // NEW_TASK lets a non-Activity context start the dialer; a launch failure is printed
            // and ignored.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
