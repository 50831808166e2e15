/*
 * Click callback for the dialog's touchView, wired through ViewClickUtil.singleClick: a tap first
 * closes an open soft keyboard, and only a tap with no keyboard showing dismisses the dialog.
 */
package com.evbelor.hmark.toc.consumables.label;

import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

final class BottomClickHandler extends Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * The dialog this handler acts on, fixed at construction.
     */
    final LabelSetDialogFragment owner;

    BottomClickHandler(LabelSetDialogFragment labelSetDialogFragment) {
        super(1);
        this.owner = labelSetDialogFragment;
    }

    @Override
    public Object invoke(Object o) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) o, "it");
        // Only dismisses when KeyboardUtils.isSoftInputVisible is false. Otherwise the tap goes to
        // resetWindowInsets and the dialog stays.
        if (KeyboardUtils.isSoftInputVisible(this.owner.requireActivity())) {
            LabelSetDialogFragment.resetWindowInsets(this.owner);
        } else {
            this.owner.dismiss();
        }
        return Unit.INSTANCE;
    }
}
