package com.evbelor.hmark.toc.ui.print;

import g.m_2;

/**
 * Same behaviour as ForwardIntValueAction: the value goes to forwardIntValue.
 */
final class ForwardIntValueAltAction extends g.t.c.l_2 implements g.t.b.l_2 {
    final PrintPreviewActivity this$0;

    ForwardIntValueAltAction(PrintPreviewActivity printPreviewActivity) {
        super(1);
        this.this$0 = printPreviewActivity;
    }

    public Object e(Object obj) {
        // Any Number is accepted and cut to an int, so 2.7 becomes 2.
        int intValue = ((Number) obj).intValue();
        PrintPreviewActivity.getViewModelOf(this.this$0).forwardIntValue(intValue);
        return m_2.a;
    }
}
