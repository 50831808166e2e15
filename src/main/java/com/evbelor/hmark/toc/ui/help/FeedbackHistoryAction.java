package com.evbelor.hmark.toc.ui.help;

import android.widget.ImageView;

import g.m_2;
import g.t.c.k_2;
import g.t.c.l_2;

/**
 * Stateless, so one shared INSTANCE serves every click. It opens the /App/FeedbackHistory route.
 */
final class FeedbackHistoryAction extends l_2 implements g.t.b.l_2 {
    public static final FeedbackHistoryAction INSTANCE = new FeedbackHistoryAction();

    FeedbackHistoryAction() {
        super(1);
    }

    @Override
    public Object e(Object obj) {
        k_2.f((ImageView) obj, "it");
        f.a.a.a.c.a.c().a("/App/FeedbackHistory").navigation();
        return m_2.a;
    }
}
