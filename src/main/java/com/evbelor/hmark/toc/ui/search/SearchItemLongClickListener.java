/*
 * Long-press listener for a BaseQuickAdapter list. After null checks on the activity, adapter and
 * view, it hands the view and a ConfirmDeletePrinterAction for the pressed position to
 * ViewClickUtil.singleClick.
 */
package com.evbelor.hmark.toc.ui.search;

import android.view.View;

import com.evbelor.lib.mvvm.util.ViewClickUtil;

import kotlin.jvm.internal.Intrinsics;

public final class SearchItemLongClickListener implements com.chad.library.adapter.base.listener.OnItemLongClickListener {
    public final SearchPrinterActivity activity;

    public SearchItemLongClickListener(SearchPrinterActivity searchPrinterActivity) {
        this.activity = searchPrinterActivity;
    }

    public final boolean onItemLongClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        SearchPrinterActivity activity2 = this.activity;
        int noFrom = SearchPrinterActivity.NO_FROM;
        Intrinsics.checkNotNullParameter(activity2, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "$noName_0");
        Intrinsics.checkNotNullParameter(view, "view");
        ViewClickUtil.singleClick(view, 0L, new ConfirmDeletePrinterAction(activity2, position), 1);
        // Returning true marks the long press as handled, which under Android's usual rule stops a
        // regular click from also firing.
        return true;
    }
}
