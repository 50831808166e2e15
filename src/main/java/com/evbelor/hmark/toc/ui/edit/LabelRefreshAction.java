package com.evbelor.hmark.toc.ui.edit;

import g.t.b.a;

/**
 * Action that calls EditLabelActivity.dismissAndExit.
 */
final class LabelRefreshAction extends g.t.c.l_2 implements a {
    final EditLabelActivity activity;

    LabelRefreshAction(EditLabelActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object p() {
        EditLabelActivity.dismissAndExit(activity);
        return g.m_2.a;
    }
}
