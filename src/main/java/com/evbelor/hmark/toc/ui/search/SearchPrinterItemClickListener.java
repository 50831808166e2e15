/*
 * Item click listener that null-checks the activity, adapter and view. It then passes the view and
 * a new SelectSearchItemAction for the clicked position to ViewClickUtil.singleClick.
 */
package com.evbelor.hmark.toc.ui.search;

import android.view.View;

import com.evbelor.lib.mvvm.util.ViewClickUtil;

import kotlin.jvm.internal.Intrinsics;

public final class SearchPrinterItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final SearchPrinterActivity activity;

    public SearchPrinterItemClickListener(SearchPrinterActivity searchPrinterActivity) {
        this.activity = searchPrinterActivity;
    }

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        SearchPrinterActivity activity2 = this.activity;
        int noFrom = SearchPrinterActivity.NO_FROM;
        Intrinsics.checkNotNullParameter(activity2, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "$noName_0");
        Intrinsics.checkNotNullParameter(view, "view");
        // The position is captured into the action at click time, so the action works on that
        // adapter index.
        ViewClickUtil.singleClick(view, 0L, new SelectSearchItemAction(activity2, position), 1);
    }
}
