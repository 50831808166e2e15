/*
 * Click callback for the close image: it sets the owner's dismiss-callback flag and then
 * dismisses, so onDismiss runs the action given to the dialog's constructor.
 */
package com.evbelor.hmark.toc.consumables.label;

import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

final class CloseClickHandler extends Lambda implements kotlin.jvm.functions.Function1 {
    final LabelSetDialogFragment owner;

    CloseClickHandler(LabelSetDialogFragment labelSetDialogFragment) {
        super(1);
        this.owner = labelSetDialogFragment;
    }

    @Override
    public Object invoke(Object o) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((ImageView) o, "it");
        // Must come before dismiss, because onDismiss reads this flag.
        LabelSetDialogFragment.markDismissCallback(this.owner, true);
        this.owner.dismiss();
        return Unit.INSTANCE;
    }
}
