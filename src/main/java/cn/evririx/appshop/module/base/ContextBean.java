/*
 * Lazily created single holder of one Activity reference that callers set and read; the reference
 * stays in place until replaced, because nothing here clears it.
 */
package cn.evririx.appshop.module.base;

import android.annotation.SuppressLint;
import android.app.Activity;

public class ContextBean {
    @SuppressLint("StaticFieldLeak")
    private static ContextBean contextBean;
    private Activity activity;

    public static ContextBean getInstance()
    {
        if (contextBean == null)
        {
            contextBean = new ContextBean();
        }
        return contextBean;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }
}
