package com.evbelor.hmark.toc.ui.help;

import android.widget.FrameLayout;

import g.m_2;
import g.t.c.k_2;
import g.t.c.l_2;

/**
 * Stateless, so one shared INSTANCE serves every click. It opens the /App/FeedbackMain route.
 */
final class FeedbackMainAction extends l_2 implements g.t.b.l_2 {
    public static final FeedbackMainAction INSTANCE = new FeedbackMainAction();

    FeedbackMainAction() {
        super(1);
    }

    @Override
    public Object e(Object obj) {
        k_2.f((FrameLayout) obj, "it");
        f.a.a.a.c.a.c().a("/App/FeedbackMain").navigation();
        return m_2.a;
    }
}
