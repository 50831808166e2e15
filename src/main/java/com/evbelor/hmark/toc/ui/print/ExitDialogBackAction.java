package com.evbelor.hmark.toc.ui.print;

import g.m_2;

/**
 * Backs out of the page the same way as the back key.
 */
final class ExitDialogBackAction extends g.t.c.l_2 implements g.t.b.a {
    final PrintPreviewActivity this$0;

    ExitDialogBackAction(PrintPreviewActivity printPreviewActivity) {
        super(0);
        this.this$0 = printPreviewActivity;
    }

    public Object p() {
        this.this$0.onBackPressed();
        return m_2.a;
    }
}
