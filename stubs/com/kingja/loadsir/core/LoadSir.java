// Stand-in for LoadSir (com.kingja.loadsir:loadsir, not served by any registry): holds the status
// callbacks (loading, empty, error, ...) a builder added, and wraps target views in a LoadLayout
// that shows them over the view.
package com.kingja.loadsir.core;

import android.view.View;

import com.kingja.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LoadSir {
    private static volatile LoadSir defaultLoadSir;

    private final List<Callback> callbacks;

    private LoadSir(Builder builder) {
        this.callbacks = Collections.unmodifiableList(new ArrayList<>(builder.callbacks));
    }

    /**
     * The LoadSir that the app set up with Builder.commit(); without one it has no callbacks.
     */
    public static LoadSir getDefault() {
        if (defaultLoadSir == null) {
            synchronized (LoadSir.class) {
                if (defaultLoadSir == null) {
                    defaultLoadSir = new LoadSir(new Builder());
                }
            }
        }
        return defaultLoadSir;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    public <T> LoadService<T> register(View target) {
        return register(target, null);
    }

    /**
     * Puts target into a LoadLayout in its place; the target shows until a callback is shown.
     */
    public <T> LoadService<T> register(View target, Callback.OnReloadListener onReloadListener) {
        return new LoadService<>(target, callbacks, onReloadListener);
    }

    public static class Builder {
        private final List<Callback> callbacks = new ArrayList<>();

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        public LoadSir build() {
            return new LoadSir(this);
        }

        /**
         * Makes the built LoadSir the one getDefault returns.
         */
        public void commit() {
            defaultLoadSir = new LoadSir(this);
        }
    }
}
