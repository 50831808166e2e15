/*
 * Handles a tap on a category row by passing the view to ViewClickUtil.singleClick together with a
 * SelectHolderAction for the tapped position. When that action runs, the fragment shows the tab at
 * that position. The fragment's adapter factory creates this listener with the fragment and the
 * adapter it is attached to.
 */
package com.evbelor.hmark.toc.labelset.consumables;

import android.view.View;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evbelor.hmark.toc.adapter.ConsumablesCategoryAdapter;
import com.evbelor.lib.mvvm.util.ViewClickUtil;

import kotlin.jvm.internal.Intrinsics;

public final class ConsumablesItemChildClickListener implements OnItemClickListener {
    public final LabelSetFromConsumablesListFragment fragment;
    public final ConsumablesCategoryAdapter adapter;

    public ConsumablesItemChildClickListener(LabelSetFromConsumablesListFragment labelSetFromConsumablesListFragment, ConsumablesCategoryAdapter consumablesCategoryAdapter) {
        this.fragment = labelSetFromConsumablesListFragment;
        this.adapter = consumablesCategoryAdapter;
    }

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter baseAdapter, View view, int position) {
        LabelSetFromConsumablesListFragment labelSetFromConsumablesListFragment = this.fragment;
        ConsumablesCategoryAdapter consumablesCategoryAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(labelSetFromConsumablesListFragment, "this$0");
        Intrinsics.checkNotNullParameter(consumablesCategoryAdapter, "$this_apply");
        Intrinsics.checkNotNullParameter(baseAdapter, "$noName_0");
        Intrinsics.checkNotNullParameter(view, "view");
        // Only the position is captured here. It is turned into a holder when the action runs, so
        // it is read against the adapter data as they stand at that moment.
        ViewClickUtil.singleClick(view, 0L, new SelectHolderAction(labelSetFromConsumablesListFragment, consumablesCategoryAdapter, position), 1);
    }
}
