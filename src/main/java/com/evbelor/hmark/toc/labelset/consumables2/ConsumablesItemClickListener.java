/*
 * Routes each row click of the consumables list in LabelSetConsumablesFragment to a new
 * ConsumablesItemClickAction for that position, run through ViewClickUtil.singleClick with the
 * clicked view.
 */
package com.evbelor.hmark.toc.labelset.consumables2;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evbelor.hmark.toc.adapter.ConsumablesDataAdapter;
import com.evbelor.lib.mvvm.util.ViewClickUtil;

import kotlin.jvm.internal.Intrinsics;

public final class ConsumablesItemClickListener implements OnItemClickListener {
    /**
     * Set once by the constructor; the fragment's adapter initializer passes the very adapter this
     * listener is registered on.
     */
    public final ConsumablesDataAdapter adapter;
    public final LabelSetConsumablesFragment fragment;

    @Override
    public final void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
        ConsumablesDataAdapter consumablesDataAdapter = this.adapter;
        LabelSetConsumablesFragment labelSetConsumablesFragment = this.fragment;
        // Each check throws on a null argument, so nothing is dispatched unless the adapter,
        // fragment, source adapter and view are all present.
        Intrinsics.checkNotNullParameter(consumablesDataAdapter, "$this_apply");
        Intrinsics.checkNotNullParameter(labelSetConsumablesFragment, "this$0");
        Intrinsics.checkNotNullParameter(quickAdapter, "$noName_0");
        Intrinsics.checkNotNullParameter(view, "view");
        ViewClickUtil.singleClick(view, 0L, new ConsumablesItemClickAction(consumablesDataAdapter, position, labelSetConsumablesFragment), 1);
    }

    public ConsumablesItemClickListener(ConsumablesDataAdapter consumablesDataAdapter, LabelSetConsumablesFragment labelSetConsumablesFragment) {
        this.adapter = consumablesDataAdapter;
        this.fragment = labelSetConsumablesFragment;
    }
}
