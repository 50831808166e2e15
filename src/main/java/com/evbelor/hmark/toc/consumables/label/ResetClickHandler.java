package com.evbelor.hmark.toc.consumables.label;

import android.widget.ImageView;

import g.m_2;
import g.t.c.l_2;

final class ResetClickHandler extends l_2 implements g.t.b.l_2 {
    final LabelSetDialogFragment owner;

    ResetClickHandler(LabelSetDialogFragment labelSetDialogFragment) {
        super(1);
        this.owner = labelSetDialogFragment;
    }

    @Override
    public Object e(Object o) {
        g.t.c.k_2.f((ImageView) o, "it");
        // Tapping imageTop clears the view model's selection, and the dialog stays open.
        LabelSetDialogFragment.obtainViewModel(this.owner).clearSelection();
        return m_2.a;
    }
}
