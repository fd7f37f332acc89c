/*
 * Static entry point that hands out a CountDownManager bound to a host's lifecycle. Each with
 * overload forwards to one CountDownRetriever kept in a static field, so every caller shares its
 * lookups of the count_down fragment.
 */
package cn.evririx.appshop.utils.countdown;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class CountDown {

    private static CountDown countDown;

    private CountDown() {
    }

    private static CountDown getInstance() {
        if (countDown == null) {
            countDown = new CountDown();
        }
        return countDown;
    }

    private static CountDownRetriever retriever = null;

    private static CountDownRetriever getRetriever() {
        if (retriever == null) {
            retriever = new CountDownRetriever();
        }
        return retriever;
    }

    /**
     * Returns null when the context resolves to no Activity, such as an Application context or a
     * call off the main thread, so callers must check the result.
     */
    public static CountDownManager with(@NonNull Context context) {
        return getRetriever().with(context);
    }

    public static CountDownManager with(@NonNull FragmentActivity activity) {
        return getRetriever().with(activity);
    }

    public static CountDownManager with(@NonNull Activity activity) {
        return getRetriever().with(activity);
    }

    public static CountDownManager with(@NonNull Fragment fragment) {
        return getRetriever().with(fragment);
    }

    @SuppressWarnings("deprecation")
    public static CountDownManager with(@NonNull android.app.Fragment fragment) {
        return getRetriever().with(fragment);
    }

}
