/*
 * Turns a tap on a category row into a category switch. The listener holds the fragment and its
 * adapter, checks the callback's arguments, and gives ViewClickUtil.singleClick a
 * SelectCategoryAction for the tapped position; that action later calls
 * StickCategoryFragment.selectCategory.
 */
package com.evbelor.hmark.toc.ui.edit.stick.category;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evbelor.hmark.toc.adapter.StickCategoryAdapter;
import com.evbelor.lib.mvvm.util.ViewClickUtil;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryItemClickListener implements OnItemClickListener {
    public final StickCategoryFragment fragment;

    public final StickCategoryAdapter adapter;

    public CategoryItemClickListener(StickCategoryFragment fragment, StickCategoryAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        StickCategoryFragment fragment = this.fragment;
        StickCategoryAdapter adapter = this.adapter;
        // Each check throws if its value is null. The fragment and adapter fields are set only by
        // the constructor.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "$this_apply");
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "$noName_0");
        Intrinsics.checkNotNullParameter(view, "view");
        // the last argument is the default-argument mask
        ViewClickUtil.singleClick(view, 0L, new SelectCategoryAction(fragment, adapter, position), 1);
    }
}
