package com.evbelor.hmark.toc.ui.print;

import com.evbelor.hmark.toc.ui.search.ConnectViewModel;

import g.m_2;

/**
 * Drops the current connection through the search view model.
 */
final class SearchRefreshAction extends g.t.c.l_2 implements g.t.b.a {
    final PrintPreviewActivity this$0;

    SearchRefreshAction(PrintPreviewActivity printPreviewActivity) {
        super(0);
        this.this$0 = printPreviewActivity;
    }

    public Object p() {
        // The arguments false and 1 are passed on unchanged.
        ConnectViewModel.disconnectDefault(PrintPreviewActivity.getSearchViewModelOf(this.this$0), false, 1);
        return m_2.a;
    }
}
