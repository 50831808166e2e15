/*
 * Handles taps on consumables list rows. Each tap's view goes to ViewClickUtil.singleClick
 * together with a NavigateToDetail bound to the held adapter and the tapped position, which opens
 * the detail screen for item rows.
 */
package com.evbelor.hmark.toc.ui.consumables.list;

import android.view.View;

import com.evbelor.hmark.toc.adapter.ConsumablesAdapter;
import com.evbelor.lib.mvvm.util.ViewClickUtil;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final ConsumablesAdapter adapter;

    public ItemClickListener(ConsumablesAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter baseAdapter, View view, int position) {
        ConsumablesAdapter adapter$receiver = this.adapter;
        // The held adapter, the calling adapter and the view are each checked non-null first; a
        // null one throws.
        Intrinsics.checkNotNullParameter(adapter$receiver, "$this_apply");
        Intrinsics.checkNotNullParameter(baseAdapter, "$noName_0");
        Intrinsics.checkNotNullParameter(view, "view");
        ViewClickUtil.singleClick(view, 0L, new NavigateToDetail(adapter$receiver, position), 1);
    }
}
