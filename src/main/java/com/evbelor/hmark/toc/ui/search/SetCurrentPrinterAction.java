/*
 * When invoked, calls queryPrinterStatus on the connect view model with the second element of the
 * captured state's queryPrinterStatusError pair.
 */
package com.evbelor.hmark.toc.ui.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SetCurrentPrinterAction extends Lambda<Unit> implements Function0<Unit> {
    final SearchPrinterActivity activity;
    final ConnectUiState state;

    @Override
    public Unit invoke() {
        // That pair must be non-null at invoke time, because getSecond is called on it directly.
        SearchPrinterActivity.getConnectViewModelOf(activity).queryPrinterStatus(state.getQueryPrinterStatusError().getSecond());
        return Unit.INSTANCE;
    }

    SetCurrentPrinterAction(SearchPrinterActivity activity, ConnectUiState state) {
        super(0);
        this.activity = activity;
        this.state = state;
    }
}
