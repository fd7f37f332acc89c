// Stand-in for LoadSir (com.kingja.loadsir:loadsir 1.3.8), which is not served here: keeps the registered status pages and wraps a view in a LoadService.
package com.kingja.loadsir.core;

import android.view.View;

import com.kingja.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LoadSir {

    private static volatile LoadSir loadSir;

    private Builder builder;

    private LoadSir() {
        this.builder = new Builder();
    }

    private LoadSir(Builder builder) {
        this.builder = builder;
    }

    public static LoadSir getDefault() {
        if (loadSir == null) {
            synchronized (LoadSir.class) {
                if (loadSir == null) {
                    loadSir = new LoadSir();
                }
            }
        }
        return loadSir;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    private void setBuilder(Builder builder) {
        this.builder = builder;
    }

    /**
     * Puts a LoadLayout in the place of the target view (same parent, index and layout params) with
     * the target inside it as the content. Only View targets are supported here.
     */
    public LoadService<Object> register(Object target, Callback.OnReloadListener onReloadListener) {
        // Here an Activity target throws, unlike LoadSir, which also accepts an Activity and wraps
        // its content view.
        if (!(target instanceof View)) {
            throw new IllegalArgumentException("LoadSir stand-in supports View targets only: " + target);
        }
        return new LoadService<>((View) target, onReloadListener, builder.getCallbacks(),
                builder.getDefaultCallback());
    }

    public static class Builder {
        private final List<Callback> callbacks = new ArrayList<>();
        private Class<? extends Callback> defaultCallback;

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        public Builder setDefaultCallback(Class<? extends Callback> defaultCallback) {
            this.defaultCallback = defaultCallback;
            return this;
        }

        List<Callback> getCallbacks() {
            return Collections.unmodifiableList(callbacks);
        }

        Class<? extends Callback> getDefaultCallback() {
            return defaultCallback;
        }

        public void commit() {
            getDefault().setBuilder(this);
        }

        public LoadSir build() {
            return new LoadSir(this);
        }
    }
}
