/*
 * Callback that tells the activity's search view model to disconnect, passing false as its only
 * argument.
 */
package com.evbelor.hmark.toc.ui.print;

import com.evbelor.hmark.toc.ui.search.ConnectViewModel;

import kotlin.Unit;

final class SearchRefreshAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final PrintPreviewActivity this$0;

    SearchRefreshAction(PrintPreviewActivity printPreviewActivity) {
        super(0);
        this.this$0 = printPreviewActivity;
    }

    public Object invoke() {
        PrintPreviewActivity.getSearchViewModelOf(this.this$0).disconnect(false);
        return Unit.INSTANCE;
    }
}
