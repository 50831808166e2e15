// Stand-in for LoadSir (com.kingja.loadsir:loadsir, not served by any registry): the handle that
// LoadSir.register returns for one target view; it switches that view's LoadLayout between the
// target itself (success) and the status pages of the registered callbacks.
package com.kingja.loadsir.core;

import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;

import java.util.List;

/**
 * T is kept for the callers' {@code LoadService<?>} fields; no value of it is used.
 */
public class LoadService<T> {
    private final LoadLayout loadLayout;

    LoadService(View target, List<Callback> callbacks, Callback.OnReloadListener onReloadListener) {
        loadLayout = new LoadLayout(target.getContext(), callbacks, onReloadListener);
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent != null) {
            // the frame takes the target's place and layout params in its parent
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeViewAt(index);
            loadLayout.setupSuccessLayout(target);
            parent.addView(loadLayout, index, params);
        } else {
            loadLayout.setupSuccessLayout(target);
        }
    }

    public void showSuccess() {
        loadLayout.showSuccess();
    }

    /**
     * Shows the page of a callback class added to the builder of the LoadSir that registered the
     * target; other classes throw IllegalArgumentException.
     */
    public void showCallback(Class<? extends Callback> callback) {
        loadLayout.showCallback(callback);
    }

    public LoadLayout getLoadLayout() {
        return loadLayout;
    }
}
