/*
 * Passes the second element of the captured state's insertPrinterError pair to the connect view
 * model's insertPrinter.
 */
package com.evbelor.hmark.toc.ui.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RemovePrinterAction extends Lambda<Unit> implements Function0<Unit> {
    final SearchPrinterActivity activity;
    final ConnectUiState state;

    @Override
    public Unit invoke() {
        // The pair comes from the ConnectUiState given at construction and must be non-null when
        // invoked, because getSecond is called on it directly.
        SearchPrinterActivity.getConnectViewModelOf(activity).insertPrinter(state.getInsertPrinterError().getSecond());
        return Unit.INSTANCE;
    }

    RemovePrinterAction(SearchPrinterActivity activity, ConnectUiState state) {
        super(0);
        this.activity = activity;
        this.state = state;
    }
}
