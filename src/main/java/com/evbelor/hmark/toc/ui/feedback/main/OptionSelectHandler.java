/*
 * Receives the value picked in the options popup, casts it to the model String and forwards it to
 * the view model's selectPrinterModel through the activity accessor.
 */
package com.evbelor.hmark.toc.ui.feedback.main;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

final class OptionSelectHandler extends Lambda implements kotlin.jvm.functions.Function1 {
    final FeedbackMainActivity activity;

    @Override
    public Object invoke(Object value) {
        String model = (String) value;
        FeedbackMainActivity.access$getViewModel(this.activity).selectPrinterModel(model);
        return Unit.INSTANCE;
    }

    OptionSelectHandler(FeedbackMainActivity activity) {
        super(1);
        this.activity = activity;
    }
}
