package com.evbelor.hmark.toc.labelset.consumables2;

import android.view.View;

import com.chad.library.a.a.d_2;
import com.chad.library.a.a.h.a;
import com.evbelor.hmark.toc.adapter.ConsumablesDataAdapter;
import com.evbelor.lib.mvvm.util.ViewClickUtil;

import g.t.c.k_2;

/**
 * Item click handler for the consumables list that hands each click to ViewClickUtil.singleClick
 * as a ConsumablesItemClickAction.
 */
public final class ConsumablesItemClickListener implements a {
    public final ConsumablesDataAdapter adapter;
    public final LabelSetConsumablesFragment fragment;

    @Override
    public final void a(d_2 quickAdapter, View view, int position) {
        ConsumablesDataAdapter consumablesDataAdapter = this.adapter;
        LabelSetConsumablesFragment labelSetConsumablesFragment = this.fragment;
        k_2.f(consumablesDataAdapter, "$this_apply");
        k_2.f(labelSetConsumablesFragment, "this$0");
        k_2.f(quickAdapter, "$noName_0");
        k_2.f(view, "view");
        // The position is captured when the click arrives, and the action reads the adapter data
        // at that index later, so the list must still hold that index when it runs.
        ViewClickUtil.singleClick(view, 0L, new ConsumablesItemClickAction(consumablesDataAdapter, position, labelSetConsumablesFragment), 1);
    }

    public ConsumablesItemClickListener(ConsumablesDataAdapter consumablesDataAdapter, LabelSetConsumablesFragment labelSetConsumablesFragment) {
        this.adapter = consumablesDataAdapter;
        this.fragment = labelSetConsumablesFragment;
    }
}
