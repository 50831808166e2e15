package com.evbelor.hmark.toc.ui.feedback.main;

import com.evbelor.hmark.toc.model.bean.FeedbackScenes;

import g.m_2;
import g.t.c.l_2;

/**
 * The picked value must be a FeedbackScenes, otherwise the cast fails. It is passed to
 * selectScene.
 */
final class ScenesSelectHandler extends l_2 implements g.t.b.l_2 {
    final FeedbackMainActivity activity;

    @Override
    public Object e(Object value) {
        FeedbackScenes scenes = (FeedbackScenes) value;
        FeedbackMainActivity.access$getViewModel(this.activity).selectScene(scenes);
        return m_2.a;
    }

    ScenesSelectHandler(FeedbackMainActivity activity) {
        super(1);
        this.activity = activity;
    }
}
