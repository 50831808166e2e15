/*
 * Supplies one shared long-click listener for the web view. It reports every long press as already
 * handled.
 */
package com.evbelor.hmark.toc.ui.web;

import android.view.View;

// Swallows long clicks so the web page shows no context menu.
public final class LongClickConsumer implements View.OnLongClickListener {
    public static final LongClickConsumer instance;
    private LongClickConsumer() {}

    @Override
    public final boolean onLongClick(View it) {
        int defaultValue = WebActivity.DEFAULT_VALUE;
        return true;
    }
    static {
        // The listener is created once when the class loads. All callers share it because it holds
        // no state.
        LongClickConsumer consumer = new LongClickConsumer();
        instance = consumer;
    }
}
