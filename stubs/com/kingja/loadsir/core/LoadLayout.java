// Stand-in for LoadSir (com.kingja.loadsir:loadsir, not served by any registry): the frame that
// takes the place of a registered target view and holds it (the success page) together with the
// status pages of the registered callbacks, one of which is visible at a time.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LoadLayout extends FrameLayout {
    private final Map<Class<? extends Callback>, Callback> callbacks = new LinkedHashMap<>();
    private final Map<Class<? extends Callback>, View> pages = new LinkedHashMap<>();
    private final Callback.OnReloadListener onReloadListener;
    private View successView;
    private Class<? extends Callback> current;

    LoadLayout(Context context, List<Callback> callbacks, Callback.OnReloadListener onReloadListener) {
        super(context);
        this.onReloadListener = onReloadListener;
        for (Callback callback : callbacks) {
            this.callbacks.put(callback.getClass(), callback);
        }
    }

    void setupSuccessLayout(View target) {
        successView = target;
        addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    void showSuccess() {
        if (current != null) {
            View page = pages.get(current);
            if (page != null) {
                page.setVisibility(View.GONE);
            }
            current = null;
        }
        if (successView != null) {
            successView.setVisibility(View.VISIBLE);
        }
    }

    void showCallback(Class<? extends Callback> type) {
        Callback callback = callbacks.get(type);
        if (callback == null) {
            throw new IllegalArgumentException(type.getName() + " was not added to the LoadSir that registered this view");
        }
        if (type.equals(current)) {
            return;
        }
        if (current != null) {
            pages.get(current).setVisibility(View.GONE);
        }
        View page = pages.get(type);
        if (page == null) {
            page = callback.inflate(getContext(), this, onReloadListener);
            pages.put(type, page);
            addView(page, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        page.setVisibility(View.VISIBLE);
        page.bringToFront();
        // the target keeps its size under the page, so a later showSuccess needs no new layout
        if (successView != null) {
            successView.setVisibility(View.INVISIBLE);
        }
        current = type;
    }
}
