/*
 * When invoked, calls checkPrinterSupported on the connect view model with the second element of
 * the captured state's checkPrinterSupportedError pair.
 */
package com.evbelor.hmark.toc.ui.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UpdatePrinterAction extends Lambda<Unit> implements Function0<Unit> {
    final SearchPrinterActivity activity;
    final ConnectUiState state;

    @Override
    public Unit invoke() {
        // The error pair is read when invoked and must be non-null then, because getSecond is
        // called on it directly.
        SearchPrinterActivity.getConnectViewModelOf(this.activity).checkPrinterSupported(this.state.getCheckPrinterSupportedError().getSecond());
        return Unit.INSTANCE;
    }

    UpdatePrinterAction(SearchPrinterActivity activity, ConnectUiState state) {
        super(0);
        this.activity = activity;
        this.state = state;
    }
}
