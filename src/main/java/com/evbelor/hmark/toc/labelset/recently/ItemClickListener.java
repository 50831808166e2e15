/*
 * Routes a tap on a row of the recent-consumables list through ViewClickUtil.singleClick, handing
 * it an action that reports the tapped consumable to the view model. The listener keeps the
 * adapter whose data the action reads and the fragment that supplies the view model.
 */
package com.evbelor.hmark.toc.labelset.recently;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evbelor.hmark.toc.adapter.ConsumablesRecentAdapter;
import com.evbelor.lib.mvvm.util.ViewClickUtil;

// 单独的 Listener 类处理点击事件
public final class ItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final ConsumablesRecentAdapter recentAdapter;
    public final LabelSetRecentlyFragment fragment;

    public ItemClickListener(ConsumablesRecentAdapter recentAdapter, LabelSetRecentlyFragment fragment) {
        this.recentAdapter = recentAdapter;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        ConsumablesRecentAdapter consumablesAdapter = recentAdapter;
        LabelSetRecentlyFragment labelFragment = fragment;

        // Only the row index is captured here; the action reads the entity at that index from the
        // adapter when it actually runs.
        ViewClickUtil.singleClick(view, 0L, new SelectConsumableAction(consumablesAdapter, position, labelFragment), 1);
    }
}
