/*
 * Turns a tap on a row in the stick list into a single-click action that hands the tapped item to
 * the edit view model through StickItemDeleteAction. The adapter is kept next to the fragment so
 * the position can later be resolved against the adapter's data.
 */
package com.evbelor.hmark.toc.ui.edit.stick;

import android.view.View;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evbelor.hmark.toc.adapter.StickDataAdapter;
import com.evbelor.lib.mvvm.util.ViewClickUtil;

import kotlin.jvm.internal.Intrinsics;

public final class StickItemClickListener implements OnItemClickListener {

    public final StickDataFragment fragment;
    public final StickDataAdapter adapter;

    public StickItemClickListener(StickDataFragment fragment, StickDataAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter quickAdapter, View view, int position) {
        Intrinsics.checkNotNullParameter(quickAdapter, "$noName_0");
        Intrinsics.checkNotNullParameter(view, "view");
        final StickDataFragment fragment = this.fragment;
        final StickDataAdapter adapter = this.adapter;
        // Only the position is captured here; the item itself is looked up when the action runs.
        ViewClickUtil.singleClick(view, 0L, new StickItemDeleteAction(fragment, adapter, position), 1);
    }
}
