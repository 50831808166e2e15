package com.evbelor.hmark.toc.ui.print;

import g.m_2;

/**
 * Runs from the settings button of the never-ask dialog.
 */
final class OpenAppSettingsAction extends g.t.c.l_2 implements g.t.b.a {
    final PrintPreviewActivity this$0;

    OpenAppSettingsAction(PrintPreviewActivity printPreviewActivity) {
        super(0);
        this.this$0 = printPreviewActivity;
    }

    public Object p() {
        PrintPreviewActivity printPreviewActivity = this.this$0;
        // The code 8993 is passed on unchanged.
        com.blankj.utilcode.util.a.P(printPreviewActivity, 8993);
        return m_2.a;
    }
}
