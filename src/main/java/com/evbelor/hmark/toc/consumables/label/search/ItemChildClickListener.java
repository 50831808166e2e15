/*
 * Click listener installed on the consumables adapter when it is created; each click hands its
 * position to ViewClickUtil.singleClick inside a ConsumableItemClickAction.
 */
package com.evbelor.hmark.toc.consumables.label.search;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evbelor.hmark.toc.adapter.ConsumablesDataAdapter;
import com.evbelor.lib.mvvm.util.ViewClickUtil;

public final class ItemChildClickListener implements OnItemClickListener {
    public final LabelSetFromConsumablesSearchFragment fragment;
    public final ConsumablesDataAdapter adapter;

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        LabelSetFromConsumablesSearchFragment fragment = this.fragment;
        ConsumablesDataAdapter this_apply = this.adapter;
        // A new action is built per click, so each click carries its own position into the
        // deferred run.
        ViewClickUtil.singleClick(view, 0L, new ConsumableItemClickAction(fragment, this_apply, position), 1);
    }

    public ItemChildClickListener(LabelSetFromConsumablesSearchFragment labelSetFromConsumablesSearchFragment, ConsumablesDataAdapter consumablesDataAdapter) {
        this.fragment = labelSetFromConsumablesSearchFragment;
        this.adapter = consumablesDataAdapter;
    }
}
