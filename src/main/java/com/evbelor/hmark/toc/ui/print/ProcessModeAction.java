package com.evbelor.hmark.toc.ui.print;

import com.evbelor.hmark.toc.app.PrintProperties;

import g.m_2;

/**
 * Passes the chosen process mode to the view model.
 */
final class ProcessModeAction extends g.t.c.l_2 implements g.t.b.l_2 {
    final PrintPreviewActivity this$0;

    ProcessModeAction(PrintPreviewActivity printPreviewActivity) {
        super(1);
        this.this$0 = printPreviewActivity;
    }

    public Object e(Object obj) {
        // A value of any other type fails here with ClassCastException.
        PrintProperties.ProcessMode processMode = (PrintProperties.ProcessMode) obj;
        g.t.c.k_2.f(processMode, "processMode");
        PrintPreviewActivity.getViewModelOf(this.this$0).setProcessMode(processMode);
        return m_2.a;
    }
}
