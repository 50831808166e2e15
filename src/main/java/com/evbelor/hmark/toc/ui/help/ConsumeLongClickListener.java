/*
 * Shared stateless long-press listener that always reports the event as consumed, so the view's
 * default long-press behaviour never runs.
 */
package com.evbelor.hmark.toc.ui.help;

import android.view.View;

public final class ConsumeLongClickListener implements View.OnLongClickListener {
    public static final ConsumeLongClickListener INSTANCE = new ConsumeLongClickListener();

    private ConsumeLongClickListener() {
    }

    @Override
    public final boolean onLongClick(View view) {
        int i = HelpActivity.DEFAULT_VALUE;
        return true;
    }
}
