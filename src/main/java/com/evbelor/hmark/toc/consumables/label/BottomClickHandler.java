package com.evbelor.hmark.toc.consumables.label;

import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;

import g.m_2;
import g.t.c.l_2;

final class BottomClickHandler extends l_2 implements g.t.b.l_2 {
    final LabelSetDialogFragment owner;

    BottomClickHandler(LabelSetDialogFragment labelSetDialogFragment) {
        super(1);
        this.owner = labelSetDialogFragment;
    }

    @Override
    public Object e(Object o) {
        g.t.c.k_2.f((View) o, "it");
        // Only dismisses when KeyboardUtils.g is false. Otherwise the tap goes to
        // resetWindowInsets and the dialog stays.
        if (KeyboardUtils.g(this.owner.requireActivity())) {
            LabelSetDialogFragment.resetWindowInsets(this.owner);
        } else {
            this.owner.dismiss();
        }
        return m_2.a;
    }
}
