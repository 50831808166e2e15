package com.evbelor.hmark.toc.consumables.label;

import android.widget.ImageView;

import com.blankj.utilcode.util.KeyboardUtils;

import g.m_2;
import g.t.c.l_2;

final class ScanClickHandler extends l_2 implements g.t.b.l_2 {
    final LabelSetDialogFragment owner;

    ScanClickHandler(LabelSetDialogFragment labelSetDialogFragment) {
        super(1);
        this.owner = labelSetDialogFragment;
    }

    @Override
    public Object e(Object o) {
        g.t.c.k_2.f((ImageView) o, "it");
        // When KeyboardUtils.g is true the scan is deferred. The pending flag is set first so
        // onScrollOffsetChanged launches it once the offset drops to zero or below.
        if (KeyboardUtils.g(this.owner.requireActivity())) {
            LabelSetDialogFragment.markScanPending(this.owner, true);
            LabelSetDialogFragment.resetWindowInsets(this.owner);
        } else {
            LabelSetDialogFragment.startScan(this.owner);
        }
        return m_2.a;
    }
}
