/*
 * Keeps a static reference to the running Application so code without a Context can reach one, and
 * falls back to the framework when no instance of this class has started.
 */
package com.base.core.application;

import android.app.Application;
import android.content.Context;

/**
 * Base Application of the core module; keeps the process-wide Application for code that has no
 * Context of its own.
 */
public class BaseApplication extends Application {

    private static Application sContext;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Also set here so the reference exists before onCreate runs.
        sContext = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = this;
    }

    /**
     * The running Application. When the app's Application class does not extend this one, it is
     * taken from the framework's ActivityThread instead.
     */
    public static Application getContext() {
        if (sContext != null) {
            return sContext;
        }
        try {
            // Any reflection failure is printed and yields null, so callers must handle a null
            // result.
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
