/*
 * Handles taps in the color list. Each tap runs a ColorSelectionTask for the tapped adapter and
 * position, through ViewClickUtil.singleClick on the tapped view.
 */
package com.evbelor.hmark.toc.ui.graffiti;

import android.view.View;

import com.evbelor.lib.mvvm.util.ViewClickUtil;

public final class ColorItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final GraffitiActivity activity;

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        GraffitiActivity activity = this.activity;
        // A new task is built for every tap, carrying the activity, the adapter and the position.
        ViewClickUtil.singleClick(view, 0L, new ColorSelectionTask(activity, adapter, position), 1);
    }

    public ColorItemClickListener(GraffitiActivity graffitiActivity) {
        this.activity = graffitiActivity;
    }
}
