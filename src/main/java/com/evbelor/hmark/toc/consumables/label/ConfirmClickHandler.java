/*
 * Click callback for the left image of the label dialog: it asks the shared view model to load
 * defaults and closes an open soft keyboard, without dismissing the dialog.
 */
package com.evbelor.hmark.toc.consumables.label;

import android.widget.ImageView;

import com.blankj.utilcode.util.KeyboardUtils;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

final class ConfirmClickHandler extends Lambda implements kotlin.jvm.functions.Function1 {
    final LabelSetDialogFragment owner;

    ConfirmClickHandler(LabelSetDialogFragment labelSetDialogFragment) {
        super(1);
        this.owner = labelSetDialogFragment;
    }

    @Override
    public Object invoke(Object o) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((ImageView) o, "it");
        // Defaults always load first. The window call follows only when KeyboardUtils.isSoftInputVisible is true,
        // and the dialog stays open.
        LabelSetDialogFragment.obtainViewModel(this.owner).loadDefaults();
        if (KeyboardUtils.isSoftInputVisible(this.owner.requireActivity())) {
            LabelSetDialogFragment.resetWindowInsets(this.owner);
        }
        return Unit.INSTANCE;
    }
}
