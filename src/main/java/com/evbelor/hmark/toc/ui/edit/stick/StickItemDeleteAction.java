package com.evbelor.hmark.toc.ui.edit.stick;

import com.evbelor.hmark.toc.adapter.StickDataAdapter;
import com.evbelor.hmark.toc.model.bean.StickItem;

import g.m_2;
import g.t.b.a;
import g.t.c.l_2;

/**
 * Runs on click and passes the adapter item at the captured position to the shared EditViewModel's
 * addStick.
 */
final class StickItemDeleteAction extends l_2 implements a {

    final StickDataFragment fragment;
    final StickDataAdapter adapter;
    final int position;

    StickItemDeleteAction(StickDataFragment fragment, StickDataAdapter adapter, int position) {
        super(0);
        this.fragment = fragment;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public Object p() {
        // Throws IndexOutOfBoundsException if the data has shrunk below position since the click.
        StickDataFragment.getEditViewModel(this.fragment).addStick(
                (StickItem) this.adapter.getData().get(this.position)
        );
        return m_2.a;
    }
}
