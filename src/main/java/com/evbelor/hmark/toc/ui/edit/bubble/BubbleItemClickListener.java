/*
 * Receives item clicks from the bubble list and runs a BubbleSelectAction for the clicked position
 * through ViewClickUtil.singleClick on the clicked item view. The adapter given to onItemClick is
 * ignored in favor of the one captured at construction.
 */
package com.evbelor.hmark.toc.ui.edit.bubble;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evbelor.hmark.toc.adapter.BubbleDataAdapter;
import com.evbelor.lib.mvvm.util.ViewClickUtil;

/**
 * Item click callback of the bubble list.
 */
public final class BubbleItemClickListener implements OnItemClickListener {
    public final BubbleDataFragment this$0;
    public final BubbleDataAdapter $this_apply;

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position is captured now, but the item is looked up only when the action runs.
        ViewClickUtil.singleClick(view, 0L, new BubbleSelectAction(this.this$0, this.$this_apply, position), 1);
    }

    public BubbleItemClickListener(BubbleDataFragment fragment, BubbleDataAdapter adapter) {
        this.this$0 = fragment;
        this.$this_apply = adapter;
    }
}
