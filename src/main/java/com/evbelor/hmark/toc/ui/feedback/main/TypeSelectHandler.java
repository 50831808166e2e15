/*
 * Receives the value picked in the type popup, casts it to FeedbackType and passes it to the view
 * model's selectType; a value of any other type would throw ClassCastException.
 */
package com.evbelor.hmark.toc.ui.feedback.main;

import com.evbelor.hmark.toc.model.bean.FeedbackType;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

final class TypeSelectHandler extends Lambda implements kotlin.jvm.functions.Function1 {
    final FeedbackMainActivity activity;

    @Override
    public Object invoke(Object value) {
        FeedbackType type = (FeedbackType) value;
        FeedbackMainActivity.access$getViewModel(this.activity).selectType(type);
        return Unit.INSTANCE;
    }

    TypeSelectHandler(FeedbackMainActivity activity) {
        super(1);
        this.activity = activity;
    }
}
