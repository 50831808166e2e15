package com.evbelor.hmark.toc.ui.edit;

import f.c.a.a.a.b_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * The dialog is read from the shared reference when the lambda runs, so it may be filled in after
 * construction.
 */
final class HorizontalSaveLambda extends Lambda implements Function0 {
    HorizontalSaveLambda(Ref.ObjectRef<b_2> dialogw, EditHorizontalActivity edithorizontalactivity) {
        super(0);
        this.dialogRef = dialogw;
        this.activity = edithorizontalactivity;
    }

    @Override
    public Object invoke() {
        b_2 dialog = this.dialogRef.element;
        // While the reference is still null, this is skipped; the view-model call below runs
        // either way.
        if (dialog != null) {
            dialog.j(4);
        }

        EditHorizontalActivity.requireViewModel(this.activity).addBubbleSelection();
        return Unit.INSTANCE;
    }

    final Ref.ObjectRef<b_2> dialogRef;
    final EditHorizontalActivity activity;
}
