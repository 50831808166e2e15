/*
 * Handles taps on a row of the log file list by building an OpenLogPreviewAction for the tapped
 * position and running it through ViewClickUtil.singleClick.
 */
package com.evbelor.hmark.toc.ui.log.list;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evbelor.hmark.toc.adapter.LogFileAdapter;
import com.evbelor.lib.mvvm.util.ViewClickUtil;

public final class ItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final LogFileAdapter adapter;

    @Override
    public final void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
        // The position is captured now, but the file at that position is looked up only when the
        // action runs.
        ViewClickUtil.singleClick(view, 0L, new OpenLogPreviewAction(this.adapter, position), 1);
    }

    public ItemClickListener(LogFileAdapter adapter) {
        this.adapter = adapter;
    }
}
