package com.evbelor.hmark.toc.ui.edit.stick.category;

import com.evbelor.hmark.toc.adapter.StickCategoryAdapter;
import com.evbelor.hmark.toc.model.bean.StickCategory;

import g.m_2;
import g.t.b.a;
import g.t.c.l_2;

/**
 * Deferred selection of the category at a fixed adapter position.
 */
final class SelectCategoryAction extends l_2 implements a {
    final StickCategoryFragment fragment;

    final StickCategoryAdapter adapter;

    final int position;

    SelectCategoryAction(StickCategoryFragment fragment, StickCategoryAdapter adapter, int position) {
        super(0);
        this.fragment = fragment;
        this.adapter = adapter;
        this.position = position;
    }

    @Override // g.t.b.a
    public Object p() {
        // The list is read when this runs, so a change to the adapter data after the click can
        // pick a different item or go out of range.
        StickCategoryFragment.selectCategory(this.fragment, (StickCategory) this.adapter.getData().get(this.position));
        return m_2.a;
    }
}
