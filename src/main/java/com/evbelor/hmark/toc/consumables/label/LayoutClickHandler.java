package com.evbelor.hmark.toc.consumables.label;

import android.widget.LinearLayout;

import com.blankj.utilcode.util.KeyboardUtils;

import g.m_2;
import g.t.c.l_2;

final class LayoutClickHandler extends l_2 implements g.t.b.l_2 {
    final LabelSetDialogFragment owner;

    LayoutClickHandler(LabelSetDialogFragment labelSetDialogFragment) {
        super(1);
        this.owner = labelSetDialogFragment;
    }

    @Override
    public Object e(Object o) {
        g.t.c.k_2.f((LinearLayout) o, "it");
        // Taps on opeArea never dismiss. They only reach resetWindowInsets, and only while
        // KeyboardUtils.g is true.
        if (KeyboardUtils.g(this.owner.requireActivity())) {
            LabelSetDialogFragment.resetWindowInsets(this.owner);
        }
        return m_2.a;
    }
}
