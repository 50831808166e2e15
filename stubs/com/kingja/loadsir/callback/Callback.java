// Stand-in for LoadSir (com.kingja.loadsir:loadsir, not served by any registry): the base of the
// status pages (loading, empty, error) that a LoadService lays over its target view.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class Callback {

    /**
     * Called when the user taps a shown status page whose onReloadEvent returned false.
     */
    public interface OnReloadListener {
        void onReload(View v);
    }

    /**
     * The layout of this status page.
     */
    protected abstract int onCreateView();

    /**
     * Returning true consumes the tap on the page, so the reload listener is not called.
     */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /**
     * Inflates this page for one LoadLayout (each registered target gets its own view) and routes
     * taps on it to onReloadEvent and then to the reload listener. Used by LoadLayout.
     */
    public final View inflate(Context context, ViewGroup parent, final OnReloadListener listener) {
        final View view = LayoutInflater.from(context).inflate(onCreateView(), parent, false);
        view.setOnClickListener(v -> {
            if (!onReloadEvent(v.getContext(), v) && listener != null) {
                listener.onReload(v);
            }
        });
        return view;
    }
}
