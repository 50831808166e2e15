package com.evbelor.hmark.toc.consumables.label;

import android.widget.ImageView;

import com.blankj.utilcode.util.KeyboardUtils;

import g.m_2;
import g.t.c.l_2;

final class ConfirmClickHandler extends l_2 implements g.t.b.l_2 {
    final LabelSetDialogFragment owner;

    ConfirmClickHandler(LabelSetDialogFragment labelSetDialogFragment) {
        super(1);
        this.owner = labelSetDialogFragment;
    }

    @Override
    public Object e(Object o) {
        g.t.c.k_2.f((ImageView) o, "it");
        // Defaults always load first. The window call follows only when KeyboardUtils.g is true,
        // and the dialog stays open.
        LabelSetDialogFragment.obtainViewModel(this.owner).loadDefaults();
        if (KeyboardUtils.g(this.owner.requireActivity())) {
            LabelSetDialogFragment.resetWindowInsets(this.owner);
        }
        return m_2.a;
    }
}
