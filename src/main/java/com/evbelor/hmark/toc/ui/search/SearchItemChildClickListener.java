/*
 * Item click listener for a BaseQuickAdapter list. It checks that the activity, adapter and
 * clicked view are non-null, then hands the view and a new SelectPrinterEntityAction for the
 * clicked position to ViewClickUtil.singleClick.
 */
package com.evbelor.hmark.toc.ui.search;

import android.view.View;

import com.evbelor.lib.mvvm.util.ViewClickUtil;

import kotlin.jvm.internal.Intrinsics;

public final class SearchItemChildClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final SearchPrinterActivity activity;

    public SearchItemChildClickListener(SearchPrinterActivity searchPrinterActivity) {
        this.activity = searchPrinterActivity;
    }

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        SearchPrinterActivity activity2 = this.activity;
        int noFrom = SearchPrinterActivity.NO_FROM;
        Intrinsics.checkNotNullParameter(activity2, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "$noName_0");
        Intrinsics.checkNotNullParameter(view, "view");
        // A fresh action is built for every click, carrying the activity and the adapter position
        // as it was at click time. 0L and 1 are passed to singleClick as given.
        ViewClickUtil.singleClick(view, 0L, new SelectPrinterEntityAction(activity2, position), 1);
    }
}
