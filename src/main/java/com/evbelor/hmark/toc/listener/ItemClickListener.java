package com.evbelor.hmark.toc.listener;

import android.view.View;

/**
 * Forwards every click to a single callback. The callback must not be null, because onClick calls
 * it without checking.
 */
public final class ItemClickListener implements View.OnClickListener {
    final OnItemClickCallback callback;
    private final int position;

    // position is stored; clicks are reported with the row position given here
    public ItemClickListener(OnItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(position, v);
    }

    public interface OnItemClickCallback {
        void onItemClick(int position, View v);
    }
}
