package com.evbelor.hmark.toc.consumables.label;

import android.widget.ImageView;

import com.blankj.utilcode.util.KeyboardUtils;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

final class ScanClickHandler extends Lambda implements kotlin.jvm.functions.Function1 {
    final LabelSetDialogFragment owner;

    ScanClickHandler(LabelSetDialogFragment labelSetDialogFragment) {
        super(1);
        this.owner = labelSetDialogFragment;
    }

    @Override
    public Object invoke(Object o) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((ImageView) o, "it");
        // When KeyboardUtils.isSoftInputVisible is true the scan is deferred. The pending flag is set first so
        // onScrollOffsetChanged launches it once the offset drops to zero or below.
        if (KeyboardUtils.isSoftInputVisible(this.owner.requireActivity())) {
            LabelSetDialogFragment.markScanPending(this.owner, true);
            LabelSetDialogFragment.resetWindowInsets(this.owner);
        } else {
            LabelSetDialogFragment.startScan(this.owner);
        }
        return Unit.INSTANCE;
    }
}
