/*
 * A deferred click action for a recently used item. It moves the tapped entry to the top of the
 * adapter's list and then records the use through the shared EditViewModel, passing the entry's
 * stick id, file path and printer dimension.
 */
package com.evbelor.hmark.toc.ui.edit.stick.recently;

import com.evbelor.hmark.toc.adapter.RecentlyStickAdapter;
import com.evbelor.hmark.toc.model.entity.StickEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MoveToTopAction extends Lambda implements Function0 {
    final RecentlyStickAdapter adapter;

    final int position;

    final RecentlyStickFragment fragment;

    MoveToTopAction(RecentlyStickAdapter adapter, int position, RecentlyStickFragment fragment) {
        super(0);
        this.adapter = adapter;
        this.position = position;
        this.fragment = fragment;
    }

    @Override // Function0
    public Object invoke() {
        StickEntity stickEntity = (StickEntity) this.adapter.getData().get(this.position);
        // Example: with [A, B, C], tapping position 2 gives [C, A, B] and notifyItemMoved(2, 0).
        // Position 0 leaves the list as it is but still records the use. The position must still
        // be in range when invoke runs.
        this.adapter.getData().remove(this.position);
        this.adapter.getData().add(0, stickEntity);
        this.adapter.notifyItemMoved(this.position, 0);
        RecentlyStickFragment.getSharedViewModel(this.fragment).addStickUsed(stickEntity.getStickId(), stickEntity.getFilePath(), stickEntity.getPrinterDimension());
        return Unit.INSTANCE;
    }
}
