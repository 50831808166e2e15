package com.evbelor.hmark.toc.listener;

import android.view.View;

/**
 * Forwards every click to a single callback. The callback must not be null, because onClick calls
 * it without checking.
 */
public final class ItemClickListener implements View.OnClickListener {
    final OnItemClickCallback callback;

    // position is not stored; clicks are always reported with source id 1
    public ItemClickListener(OnItemClickCallback callback, int position) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(1, v);
    }

    public interface OnItemClickCallback {
        void onItemClick(int position, View v);
    }
}
