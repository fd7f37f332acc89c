/*
 * Converts dp and sp values to whole pixels and reads screen measurements. Every conversion goes
 * through toPx, which scales with the given display metrics and rounds to the nearest pixel. The
 * status-bar and height helpers read straight from the context's resources.
 */
package cn.evririx.appshop.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Size conversions (dp/sp to px) and screen metrics. The overloads without a Context use the
 * system display metrics.
 */
public class DimensUtil {

    public static int dp2px(Context context, float dpValue) {
        return toPx(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

    public static int dp2px(float dpValue) {
        return toPx(TypedValue.COMPLEX_UNIT_DIP, dpValue, Resources.getSystem().getDisplayMetrics());
    }

    public static int sp2px(float spValue) {
        return toPx(TypedValue.COMPLEX_UNIT_SP, spValue, Resources.getSystem().getDisplayMetrics());
    }

    /** Status-bar height in px from the framework dimension, 0 when the system has none. */
    public static int getStatusBarHeight1(Context context) {
        Resources resources = context.getResources();
        // Looks up the framework's own dimension by name. A return of 0 means the dimension was
        // not found, which is why only positive ids are read.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    public static int getScreenHight(Context context) {
        // This is the display metrics' pixel height for the context's resources.
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    private static int toPx(int unit, float value, DisplayMetrics metrics) {
        // Math.round makes the result the nearest whole pixel. For example, 10dp at density 2.75
        // is 27.5, which becomes 28.
        return Math.round(TypedValue.applyDimension(unit, value, metrics));
    }
}
