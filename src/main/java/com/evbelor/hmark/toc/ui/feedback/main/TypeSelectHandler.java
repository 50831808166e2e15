package com.evbelor.hmark.toc.ui.feedback.main;

import com.evbelor.hmark.toc.model.bean.FeedbackType;

import g.m_2;
import g.t.c.l_2;

/**
 * The picked value must be a FeedbackType, otherwise the cast fails. It is passed to selectType.
 */
final class TypeSelectHandler extends l_2 implements g.t.b.l_2 {
    final FeedbackMainActivity activity;

    @Override
    public Object e(Object value) {
        FeedbackType type = (FeedbackType) value;
        FeedbackMainActivity.access$getViewModel(this.activity).selectType(type);
        return m_2.a;
    }

    TypeSelectHandler(FeedbackMainActivity activity) {
        super(1);
        this.activity = activity;
    }
}
