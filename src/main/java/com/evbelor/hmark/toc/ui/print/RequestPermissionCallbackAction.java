package com.evbelor.hmark.toc.ui.print;

import g.m_2;

/**
 * Continues the Bluetooth request with the caller's callback once the permission step has
 * finished.
 */
final class RequestPermissionCallbackAction extends g.t.c.l_2 implements g.t.b.a {
    final g.t.b.a<m_2> $callback;
    final PrintPreviewActivity this$0;

    RequestPermissionCallbackAction(PrintPreviewActivity printPreviewActivity, g.t.b.a<m_2> aVar) {
        super(0);
        this.this$0 = printPreviewActivity;
        this.$callback = aVar;
    }

    public Object p() {
        PrintPreviewActivity.requestBluetooth(this.this$0, this.$callback);
        return m_2.a;
    }
}
