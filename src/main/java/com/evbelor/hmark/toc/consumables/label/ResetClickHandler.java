/*
 * Click callback for the top image: each tap calls clearSelection on the shared view model, with
 * no keyboard check and no dismiss.
 */
package com.evbelor.hmark.toc.consumables.label;

import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

final class ResetClickHandler extends Lambda implements kotlin.jvm.functions.Function1 {
    final LabelSetDialogFragment owner;

    ResetClickHandler(LabelSetDialogFragment labelSetDialogFragment) {
        super(1);
        this.owner = labelSetDialogFragment;
    }

    @Override
    public Object invoke(Object o) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((ImageView) o, "it");
        // Goes through the static accessor because getViewModel is private.
        LabelSetDialogFragment.obtainViewModel(this.owner).clearSelection();
        return Unit.INSTANCE;
    }
}
