/*
 * Gives the print preview a no-argument callback that calls disconnect on its search view model
 * with the argument false. Its body matches the stop-scan callback.
 */
package com.evbelor.hmark.toc.ui.print;

import com.evbelor.hmark.toc.ui.search.ConnectViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PrintPreviewStopSearch extends Lambda implements Function0 {
    final PrintPreviewActivity activity;

    @Override
    public Object invoke() {
        PrintPreviewActivity.getSearchViewModelOf(activity).disconnect(false);
        return Unit.INSTANCE;
    }

    PrintPreviewStopSearch(PrintPreviewActivity activity) {
        super(0);
        this.activity = activity;
    }
}
