/*
 * Click callback for the dialog's opeArea layout: it takes taps there so they do nothing but close
 * an open soft keyboard, unlike touchView taps, which can dismiss.
 */
package com.evbelor.hmark.toc.consumables.label;

import android.widget.LinearLayout;

import com.blankj.utilcode.util.KeyboardUtils;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

final class LayoutClickHandler extends Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * The dialog whose window and keyboard state this handler reads.
     */
    final LabelSetDialogFragment owner;

    LayoutClickHandler(LabelSetDialogFragment labelSetDialogFragment) {
        super(1);
        this.owner = labelSetDialogFragment;
    }

    @Override
    public Object invoke(Object o) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((LinearLayout) o, "it");
        // Taps on opeArea never dismiss. They only reach resetWindowInsets, and only while
        // KeyboardUtils.isSoftInputVisible is true.
        if (KeyboardUtils.isSoftInputVisible(this.owner.requireActivity())) {
            LabelSetDialogFragment.resetWindowInsets(this.owner);
        }
        return Unit.INSTANCE;
    }
}
