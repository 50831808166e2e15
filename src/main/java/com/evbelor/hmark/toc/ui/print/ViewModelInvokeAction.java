package com.evbelor.hmark.toc.ui.print;

import g.m_2;

/**
 * Looks up the view model when run rather than when created, then calls performAction.
 */
final class ViewModelInvokeAction extends g.t.c.l_2 implements g.t.b.a {
    final PrintPreviewActivity this$0;

    ViewModelInvokeAction(PrintPreviewActivity printPreviewActivity) {
        super(0);
        this.this$0 = printPreviewActivity;
    }

    public Object p() {
        PrintPreviewActivity.getViewModelOf(this.this$0).performAction();
        return m_2.a;
    }
}
