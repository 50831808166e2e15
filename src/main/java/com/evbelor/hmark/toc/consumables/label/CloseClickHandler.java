package com.evbelor.hmark.toc.consumables.label;

import android.widget.ImageView;

import g.m_2;
import g.t.c.l_2;

final class CloseClickHandler extends l_2 implements g.t.b.l_2 {
    final LabelSetDialogFragment owner;

    CloseClickHandler(LabelSetDialogFragment labelSetDialogFragment) {
        super(1);
        this.owner = labelSetDialogFragment;
    }

    @Override
    public Object e(Object o) {
        g.t.c.k_2.f((ImageView) o, "it");
        // The flag must be set before dismiss(), since onDismiss reads it to decide whether to run
        // onDismissAction.
        LabelSetDialogFragment.markDismissCallback(this.owner, true);
        this.owner.dismiss();
        return m_2.a;
    }
}
