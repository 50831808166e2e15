package com.evbelor.hmark.toc.ui.print;

import g.m_2;

/**
 * Deferred connect that keeps the path and name from creation time and connects to them when run.
 */
final class PrintFileAction extends g.t.c.l_2 implements g.t.b.a {
    final String $name;
    final String $path;
    final PrintPreviewActivity this$0;

    PrintFileAction(PrintPreviewActivity printPreviewActivity, String str, String str2) {
        super(0);
        this.this$0 = printPreviewActivity;
        this.$path = str;
        this.$name = str2;
    }

    public Object p() {
        PrintPreviewActivity.connectSelected(this.this$0, this.$path, this.$name);
        return m_2.a;
    }
}
