package com.evbelor.hmark.toc.ui.edit.stick.recently;

import com.evbelor.hmark.toc.adapter.StickDataAdapter2;
import com.evbelor.hmark.toc.model.entity.StickEntity;

import g.m_2;
import g.t.b.a;
import g.t.c.l_2;

/**
 * Moves the clicked sticker to the top and records it as used in the shared EditViewModel.
 */
final class MoveToTopAction extends l_2 implements a {
    final StickDataAdapter2 adapter;

    final int position;

    final RecentlyStickFragment fragment;

    MoveToTopAction(StickDataAdapter2 adapter, int position, RecentlyStickFragment fragment) {
        super(0);
        this.adapter = adapter;
        this.position = position;
        this.fragment = fragment;
    }

    @Override // g.t.b.a
    public Object p() {
        // Read before removal. For example, position 3 moves to 0, and rows 0 to 2 shift to 1 to
        // 3.
        StickEntity stickEntity = (StickEntity) this.adapter.getData().get(this.position);
        this.adapter.getData().remove(this.position);
        this.adapter.getData().add(0, stickEntity);
        this.adapter.notifyItemMoved(this.position, 0);
        RecentlyStickFragment.getSharedViewModel(this.fragment).addStickUsed(stickEntity.getStickId(), stickEntity.getFilePath(), stickEntity.getPrinterDimension());
        return m_2.a;
    }
}
