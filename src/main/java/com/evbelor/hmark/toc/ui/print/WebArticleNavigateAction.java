package com.evbelor.hmark.toc.ui.print;

import com.evbelor.hmark.toc.intl.R;

import g.m_2;

/**
 * Opens the in-app web page with a help article about position errors.
 */
final class WebArticleNavigateAction extends g.t.c.l_2 implements g.t.b.a {
    final PrintPreviewActivity this$0;

    WebArticleNavigateAction(PrintPreviewActivity printPreviewActivity) {
        super(0);
        this.this$0 = printPreviewActivity;
    }

    public Object p() {
        // The title comes from resources, so it follows the current locale.
        f.a.a.a.c.a.c().a("/App/Web").withString("title", this.this$0.getString(R.string.printer_exception_position_error_link)).withString("Url", "https://docs.example/help/article-info.html?id=21").navigation();
        return m_2.a;
    }
}
