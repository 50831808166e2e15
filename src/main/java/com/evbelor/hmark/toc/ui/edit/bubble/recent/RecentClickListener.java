/*
 * Handles taps on a recent-bubble row. An entity with id -1 makes the activity's EditViewModel
 * reset. Any other entity is moved to index 1 of the adapter's list and recorded as used with its
 * file path, printer dimension and start, top, end and bottom values.
 */
package com.evbelor.hmark.toc.ui.edit.bubble.recent;

import android.view.View;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evbelor.hmark.toc.adapter.BubbleRecentlyAdapter;
import com.evbelor.hmark.toc.model.entity.BubbleEntity;
import com.evbelor.lib.mvvm.util.ViewClickUtil;

import kotlin.Unit;

public final class RecentClickListener implements OnItemClickListener {
    public final BubbleRecentlyAdapter adapter;
    public final RecentBubbleFragment fragment;

    public RecentClickListener(BubbleRecentlyAdapter adapter, RecentBubbleFragment fragment) {
        this.adapter = adapter;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter noName_0, View view, int position) {
        ViewClickUtil.singleClick(view, 0L, () -> {
            BubbleEntity entity = (BubbleEntity) adapter.getData().get(position);
            if (entity.getEntityId() == -1) {
                RecentBubbleFragment.getBubbleViewModel(fragment).reset();
            } else {
                // Move the used bubble right after the first item
                adapter.getData().remove(position);
                // Example: tapping position 4 removes the entity and inserts it at 1, shifting the
                // items at 1 to 3 to 2 to 4 while index 0 stays put; notifyItemMoved(4, 1)
                // animates that single move.
                adapter.getData().add(1, entity);
                adapter.notifyItemMoved(position, 1);
                RecentBubbleFragment.getBubbleViewModel(fragment).addBubbleUsed(entity.getEntityId(), entity.getFilePath(), entity.getPrinterDimension(), entity.getStart(), entity.getTop(), entity.getEnd(), entity.getBottom());
            }
            return Unit.INSTANCE;
        }, 1);
    }
}
