package com.evbelor.hmark.toc.ui.consumables.list;

import android.view.View;

import com.evbelor.hmark.toc.adapter.ConsumablesAdapter;
import com.evbelor.lib.mvvm.util.ViewClickUtil;

import g.t.c.k_2;

/**
 * Item click handler. It routes the click through ViewClickUtil.clickThrottled, which runs
 * NavigateToDetail for the position captured when the click happened.
 */
public final class ItemClickListener implements com.chad.library.a.a.h.a {
    public final ConsumablesAdapter adapter;

    public ItemClickListener(ConsumablesAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void a(com.chad.library.a.a.d_2 baseAdapter, View view, int position) {
        ConsumablesAdapter adapter$receiver = this.adapter;
        k_2.f(adapter$receiver, "$this_apply");
        k_2.f(baseAdapter, "$noName_0");
        k_2.f(view, "view");
        ViewClickUtil.clickThrottled(view, 0L, new NavigateToDetail(adapter$receiver, position), 1);
    }
}
