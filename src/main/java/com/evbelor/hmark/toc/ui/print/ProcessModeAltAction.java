package com.evbelor.hmark.toc.ui.print;

import com.evbelor.hmark.toc.app.PrintProperties;

import g.m_2;

/**
 * Same behaviour as ProcessModeAction: the chosen mode goes to the view model.
 */
final class ProcessModeAltAction extends g.t.c.l_2 implements g.t.b.l_2 {
    final PrintPreviewActivity this$0;

    ProcessModeAltAction(PrintPreviewActivity printPreviewActivity) {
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
