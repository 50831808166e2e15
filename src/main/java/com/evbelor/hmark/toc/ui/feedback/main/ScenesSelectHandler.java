/*
 * Receives the value picked in the scenes popup, casts it to FeedbackScenes and passes it to the
 * view model's selectScene; a value of any other type would throw ClassCastException.
 */
package com.evbelor.hmark.toc.ui.feedback.main;

import com.evbelor.hmark.toc.model.bean.FeedbackScenes;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

final class ScenesSelectHandler extends Lambda implements kotlin.jvm.functions.Function1 {
    final FeedbackMainActivity activity;

    @Override
    public Object invoke(Object value) {
        FeedbackScenes scenes = (FeedbackScenes) value;
        FeedbackMainActivity.access$getViewModel(this.activity).selectScene(scenes);
        return Unit.INSTANCE;
    }

    ScenesSelectHandler(FeedbackMainActivity activity) {
        super(1);
        this.activity = activity;
    }
}
