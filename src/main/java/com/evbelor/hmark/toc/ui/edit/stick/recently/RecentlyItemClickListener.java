/*
 * Turns a tap on a recently used row into a move-to-top. The listener holds the adapter and
 * fragment, checks the callback's arguments, and gives ViewClickUtil.singleClick a MoveToTopAction
 * for the tapped position, which reorders the list and records the use.
 */
package com.evbelor.hmark.toc.ui.edit.stick.recently;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evbelor.hmark.toc.adapter.RecentlyStickAdapter;
import com.evbelor.lib.mvvm.util.ViewClickUtil;

import kotlin.jvm.internal.Intrinsics;

public final class RecentlyItemClickListener implements OnItemClickListener {
    public final RecentlyStickAdapter adapter;

    public final RecentlyStickFragment fragment;

    public RecentlyItemClickListener(RecentlyStickAdapter adapter, RecentlyStickFragment fragment) {
        this.adapter = adapter;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        RecentlyStickAdapter adapter = this.adapter;
        RecentlyStickFragment fragment = this.fragment;
        // Each check throws if its value is null.
        Intrinsics.checkNotNullParameter(adapter, "$this_apply");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "$noName_0");
        Intrinsics.checkNotNullParameter(view, "view");
        // the last argument is the default-argument mask
        ViewClickUtil.singleClick(view, 0L, new MoveToTopAction(adapter, position, fragment), 1);
    }
}
