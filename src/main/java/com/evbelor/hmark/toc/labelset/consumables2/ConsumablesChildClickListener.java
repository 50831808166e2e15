package com.evbelor.hmark.toc.labelset.consumables2;

import android.view.View;

import com.chad.library.a.a.d_2;
import com.chad.library.a.a.h.a;
import com.evbelor.hmark.toc.adapter.ConsumablesDataAdapter;
import com.evbelor.lib.mvvm.util.ViewClickUtil;

import g.t.c.k_2;

/**
 * Item click handler for the consumables list in LabelSetFromConsumablesDataMyFragment; it hands
 * each click to ViewClickUtil.singleClick as a ConsumableItemSelectAction.
 */
public final class ConsumablesChildClickListener implements a {
    public final ConsumablesDataAdapter adapter;
    public final LabelSetFromConsumablesDataMyFragment fragment;

    @Override
    public final void a(d_2 quickAdapter, View view, int position) {
        ConsumablesDataAdapter consumablesDataAdapter = this.adapter;
        LabelSetFromConsumablesDataMyFragment labelSetFromConsumablesDataMyFragment = this.fragment;
        k_2.f(consumablesDataAdapter, "$this_apply");
        k_2.f(labelSetFromConsumablesDataMyFragment, "this$0");
        k_2.f(quickAdapter, "$noName_0");
        k_2.f(view, "view");
        // The position is fixed at click time and is read from the adapter data later, so the list
        // must not shrink in between.
        ViewClickUtil.singleClick(view, 0L, new ConsumableItemSelectAction(consumablesDataAdapter, position, labelSetFromConsumablesDataMyFragment), 1);
    }

    public ConsumablesChildClickListener(ConsumablesDataAdapter consumablesDataAdapter, LabelSetFromConsumablesDataMyFragment labelSetFromConsumablesDataMyFragment) {
        this.adapter = consumablesDataAdapter;
        this.fragment = labelSetFromConsumablesDataMyFragment;
    }
}
