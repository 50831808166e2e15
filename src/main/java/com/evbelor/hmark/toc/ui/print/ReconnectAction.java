package com.evbelor.hmark.toc.ui.print;

import g.m_2;

final class ReconnectAction
extends g.t.c.l_2
implements g.t.b.a {
    final PrintPreviewActivity activity;

    @Override
    public Object p() {
        // Mask 1 forces searchingPrinter true, so a successful return sends the print data.
        PrintPreviewActivity.openSearchPage$default(this.activity, false, 1);
        return m_2.a;
    }

    ReconnectAction(PrintPreviewActivity printPreviewActivity) {
        super(0);
        this.activity = printPreviewActivity;
    }
}
