/*
 * Zero-argument callback that calls disconnect(false) on the activity's connect view model when
 * invoked, then returns Unit.
 */
package com.evbelor.hmark.toc.ui.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ClearSearchResultsAction extends Lambda<Unit> implements Function0<Unit> {
    final SearchPrinterActivity activity;

    @Override
    public Unit invoke() {
        // The view model is looked up through the activity's static accessor at invoke time; it is
        // not captured at construction.
        SearchPrinterActivity.getConnectViewModelOf(this.activity).disconnect(false);
        return Unit.INSTANCE;
    }

    ClearSearchResultsAction(SearchPrinterActivity activity) {
        super(0);
        this.activity = activity;
    }
}
