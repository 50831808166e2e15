/*
 * Zero-argument callback that moves the guide controller held in a shared reference to page 4,
 * when one is set, and then asks the horizontal edit activity's view model to add a text element.
 */
package com.evbelor.hmark.toc.ui.edit;

import com.app.hubert.guide.core.Controller;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

final class HorizontalSaveLambda extends Lambda implements Function0 {
    HorizontalSaveLambda(Ref.ObjectRef<Controller> dialogw, EditHorizontalActivity edithorizontalactivity) {
        super(0);
        this.dialogRef = dialogw;
        this.activity = edithorizontalactivity;
    }

    @Override
    public Object invoke() {
        // The controller is read when the callback runs, so one stored in the reference after
        // construction is still used; a null reference only skips the page change.
        Controller dialog = this.dialogRef.element;
        if (dialog != null) {
            dialog.showPage(4);
        }

        EditHorizontalActivity.requireViewModel(this.activity).addText();
        return Unit.INSTANCE;
    }

    final Ref.ObjectRef<Controller> dialogRef;
    final EditHorizontalActivity activity;
}
