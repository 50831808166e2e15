package com.evbelor.hmark.toc.ui.print;

import com.evbelor.hmark.toc.service.ConnectStateListener;

import g.m_2;

/**
 * Calls onConnected on the activity's service connection.
 */
final class CancelTaskAction extends g.t.c.l_2 implements g.t.b.a {
    final PrintPreviewActivity this$0;

    CancelTaskAction(PrintPreviewActivity printPreviewActivity) {
        super(0);
        this.this$0 = printPreviewActivity;
    }

    public Object p() {
        ConnectStateListener serviceConnectionOf = PrintPreviewActivity.getServiceConnectionOf(this.this$0);
        // Nothing happens while the activity holds no service connection.
        if (serviceConnectionOf != null) {
            serviceConnectionOf.onConnected();
        }
        return m_2.a;
    }
}
