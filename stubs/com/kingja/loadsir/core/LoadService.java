// Stand-in for LoadSir's LoadService (com.kingja.loadsir:loadsir 1.3.8), which is not served here: switches a wrapped view between its content and one status page.
package com.kingja.loadsir.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LoadService<T> {

    private final FrameLayout loadLayout;
    private final View content;
    private final Context context;
    private final Map<Class<? extends Callback>, Callback> callbacks = new LinkedHashMap<>();
    private Class<? extends Callback> currentCallback;

    LoadService(View target, Callback.OnReloadListener onReloadListener, List<Callback> templates,
                Class<? extends Callback> defaultCallback) {
        this.content = target;
        this.context = target.getContext();
        this.loadLayout = new FrameLayout(context);
        // Each registration gets its own page instances, so two screens never share a view.
        for (Callback template : templates) {
            // Each page here is a new instance made with the no-argument constructor, so field
            // values set on the registered template are not carried over. LoadSir instead copies
            // the template by serializing it. The template itself is used only when reflection
            // fails.
            Callback callback = newInstance(template);
            callback.setCallback(null, context, onReloadListener);
            callbacks.put(callback.getClass(), callback);
        }
        ViewGroup parent = (ViewGroup) target.getParent();
        ViewGroup.LayoutParams params = target.getLayoutParams();
        int index = 0;
        if (parent != null) {
            index = parent.indexOfChild(target);
            parent.removeView(target);
        }
        loadLayout.addView(target, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (parent != null) {
            if (params != null) {
                parent.addView(loadLayout, index, params);
            } else {
                parent.addView(loadLayout, index);
            }
        }
        if (defaultCallback != null) {
            showCallback(defaultCallback);
        }
    }

    private static Callback newInstance(Callback template) {
        try {
            java.lang.reflect.Constructor<? extends Callback> constructor =
                    template.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (Exception e) {
            return template;
        }
    }

    /**
     * Shows the content and removes any status page.
     */
    public void showSuccess() {
        runOnMain(() -> {
            detachCurrent();
            content.setVisibility(View.VISIBLE);
            currentCallback = null;
        });
    }

    /**
     * Shows the status page of the given class over the content; an unregistered class is ignored.
     */
    public void showCallback(Class<? extends Callback> callbackClass) {
        runOnMain(() -> {
            Callback callback = callbacks.get(callbackClass);
            // An unregistered class is silently ignored here, while LoadSir throws an
            // IllegalArgumentException naming the missing callback.
            if (callback == null || callbackClass == currentCallback) {
                return;
            }
            detachCurrent();
            View page = callback.getRootView();
            content.setVisibility(callback.getSuccessVisible() ? View.VISIBLE : View.INVISIBLE);
            if (page.getParent() instanceof ViewGroup) {
                ((ViewGroup) page.getParent()).removeView(page);
            }
            loadLayout.addView(page, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            callback.onAttach(context, page);
            currentCallback = callbackClass;
        });
    }

    /**
     * Lets the caller change the given page's view (e.g. its text) before or while it is shown.
     */
    public LoadService<T> setCallBack(Class<? extends Callback> callbackClass, Transport transport) {
        Callback callback = callbacks.get(callbackClass);
        // An unregistered class or a null transport is skipped here without error, while LoadSir
        // throws an IllegalArgumentException for a callback that was never registered.
        if (callback != null && transport != null) {
            transport.order(context, callback.getRootView());
        }
        return this;
    }

    public Class<? extends Callback> getCurrentCallback() {
        return currentCallback;
    }

    public FrameLayout getLoadLayout() {
        return loadLayout;
    }

    private void detachCurrent() {
        if (currentCallback == null) {
            return;
        }
        Callback previous = callbacks.get(currentCallback);
        if (previous != null) {
            loadLayout.removeView(previous.getRootView());
            previous.onDetach();
        }
    }

    private void runOnMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            new Handler(Looper.getMainLooper()).post(action);
        }
    }
}
