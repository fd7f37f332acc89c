// Stand-in for LoadSir's Callback (com.kingja.loadsir:loadsir 1.3.8), which is not served here: one status page (layout from onCreateView) of a LoadService.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

public abstract class Callback implements Serializable {

    private transient View rootView;
    private transient Context context;
    private OnReloadListener onReloadListener;

    public Callback() {
    }

    public Callback setCallback(View view, Context context, OnReloadListener onReloadListener) {
        this.rootView = view;
        this.context = context;
        this.onReloadListener = onReloadListener;
        return this;
    }

    /**
     * The page's view, built on first use from onBuildView or the onCreateView layout. A tap on it
     * goes to onReloadEvent first; only when that returns false is the reload listener called.
     */
    public View getRootView() {
        if (rootView == null) {
            View built = onBuildView(context);
            rootView = built != null ? built : View.inflate(context, onCreateView(), null);
            rootView.setOnClickListener(v -> {
                if (onReloadEvent(context, rootView)) {
                    return;
                }
                if (onReloadListener != null) {
                    onReloadListener.onReload(v);
                }
            });
            onViewCreate(context, rootView);
        }
        return rootView;
    }

    protected View onBuildView(Context context) {
        return null;
    }

    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /**
     * Whether the content stays visible under this page.
     */
    public boolean getSuccessVisible() {
        return false;
    }

    protected abstract int onCreateView();

    protected void onViewCreate(Context context, View view) {
    }

    public void onAttach(Context context, View view) {
    }

    public void onDetach() {
    }

    public interface OnReloadListener extends Serializable {
        void onReload(View v);
    }
}
