package com.evbelor.hmark.toc.ui.feedback.main;

import g.m_2;
import g.t.c.l_2;

/**
 * The value is the model string that OptionItemsFactory sets as both label and value.
 */
final class OptionSelectHandler extends l_2 implements g.t.b.l_2 {
    final FeedbackMainActivity activity;

    @Override
    public Object e(Object value) {
        String model = (String) value;
        FeedbackMainActivity.access$getViewModel(this.activity).selectPrinterModel(model);
        return m_2.a;
    }

    OptionSelectHandler(FeedbackMainActivity activity) {
        super(1);
        this.activity = activity;
    }
}
