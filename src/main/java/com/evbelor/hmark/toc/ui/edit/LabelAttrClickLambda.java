/*
 * One-argument callback that ignores its argument. It removes the guide controller it was built
 * with, then saves the label attributes of its activity and returns Unit.
 */
package com.evbelor.hmark.toc.ui.edit;

import com.app.hubert.guide.core.Controller;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class LabelAttrClickLambda extends Lambda implements Function1 {
    LabelAttrClickLambda(Controller dialog, LabelAttrInputActivity labelattrinputactivity) {
        super(1);
        this.dialog = dialog;
        this.activity = labelattrinputactivity;
    }

    @Override
    public Object invoke(Object it) {
        this.dialog.remove();
        LabelAttrInputActivity.saveLabelAttr(this.activity);
        return Unit.INSTANCE;
    }

    final Controller dialog;
    final LabelAttrInputActivity activity;
}
