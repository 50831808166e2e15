package com.evbelor.hmark.toc.ui.print;

import g.m_2;

/**
 * Runs the stored permission follow-up once and then forgets it; nothing runs when none is stored.
 */
final class ClearCallbackAction extends g.t.c.l_2 implements g.t.b.a {
    final PrintPreviewActivity this$0;

    ClearCallbackAction(PrintPreviewActivity printPreviewActivity) {
        super(0);
        this.this$0 = printPreviewActivity;
    }

    public Object p() {
        g.t.b.a pendingPermissionAction = PrintPreviewActivity.getPendingPermissionAction(this.this$0);
        if (pendingPermissionAction != null) {
            pendingPermissionAction.p();
        }
        // Clearing after the call also drops any follow-up that the call itself stored.
        PrintPreviewActivity.setPendingPermissionAction(this.this$0, null);
        return m_2.a;
    }
}
