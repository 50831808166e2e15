/*
 * Handles a click on an adapter row by wrapping the adapter, the clicked position and the fragment
 * in a ConsumableItemSelectAction and handing it to ViewClickUtil.singleClick together with the
 * clicked view.
 */
package com.evbelor.hmark.toc.labelset.consumables2;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evbelor.hmark.toc.adapter.ConsumablesDataAdapter;
import com.evbelor.lib.mvvm.util.ViewClickUtil;

import kotlin.jvm.internal.Intrinsics;

public final class ConsumablesChildClickListener implements OnItemClickListener {
    /**
     * Both references are stored by the constructor and read on every click, and neither is ever
     * reassigned.
     */
    public final ConsumablesDataAdapter adapter;
    public final LabelSetFromConsumablesDataMyFragment fragment;

    @Override
    public final void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
        ConsumablesDataAdapter consumablesDataAdapter = this.adapter;
        LabelSetFromConsumablesDataMyFragment labelSetFromConsumablesDataMyFragment = this.fragment;
        // Each check throws if its argument is null, so a null adapter, fragment, source adapter
        // or view stops the click before any action is built.
        Intrinsics.checkNotNullParameter(consumablesDataAdapter, "$this_apply");
        Intrinsics.checkNotNullParameter(labelSetFromConsumablesDataMyFragment, "this$0");
        Intrinsics.checkNotNullParameter(quickAdapter, "$noName_0");
        Intrinsics.checkNotNullParameter(view, "view");
        ViewClickUtil.singleClick(view, 0L, new ConsumableItemSelectAction(consumablesDataAdapter, position, labelSetFromConsumablesDataMyFragment), 1);
    }

    public ConsumablesChildClickListener(ConsumablesDataAdapter consumablesDataAdapter, LabelSetFromConsumablesDataMyFragment labelSetFromConsumablesDataMyFragment) {
        this.adapter = consumablesDataAdapter;
        this.fragment = labelSetFromConsumablesDataMyFragment;
    }
}
