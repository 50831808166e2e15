package com.evbelor.hmark.toc.ui.edit.stick.category;

import android.view.View;

import com.chad.library.a.a.d_2;
import com.chad.library.a.a.h.a;
import com.evbelor.hmark.toc.adapter.StickCategoryAdapter;
import com.evbelor.lib.mvvm.util.ViewClickUtil;

import g.t.c.k_2;

/**
 * Forwards a click on a category row to SelectCategoryAction, which runs through
 * ViewClickUtil.throttleClick.
 */
public final class CategoryItemClickListener implements a {
    public final StickCategoryFragment fragment;

    public final StickCategoryAdapter adapter;

    public CategoryItemClickListener(StickCategoryFragment fragment, StickCategoryAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    /**
     * The position is captured here, but the row's data is only looked up later, when the
     * throttled action runs.
     */
    @Override
    public final void a(d_2 baseQuickAdapter, View view, int position) {
        StickCategoryFragment fragment = this.fragment;
        StickCategoryAdapter adapter = this.adapter;
        k_2.f(fragment, "this$0");
        k_2.f(adapter, "$this_apply");
        k_2.f(baseQuickAdapter, "$noName_0");
        k_2.f(view, "view");
        // the last argument is the default-argument mask
        ViewClickUtil.throttleClick(view, 0L, new SelectCategoryAction(fragment, adapter, position), 1);
    }
}
