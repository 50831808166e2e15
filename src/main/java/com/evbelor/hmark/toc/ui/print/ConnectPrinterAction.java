/*
 * Re-submits a printer to the search view model from a dialog callback. The printer comes from the
 * second element of the state's insert-printer error pair.
 */
package com.evbelor.hmark.toc.ui.print;

import com.evbelor.hmark.toc.model.entity.PrinterEntity;
import com.evbelor.hmark.toc.ui.search.ConnectUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ConnectPrinterAction extends Lambda implements Function0 {
    final PrintPreviewActivity activity;
    final ConnectUiState printerItem;

    @Override
    public Object invoke() {
        // The cast requires that second element to be a PrinterEntity; any other value throws
        // ClassCastException when the button fires.
        PrintPreviewActivity.getSearchViewModelOf(activity).insertPrinter((PrinterEntity) printerItem.getInsertPrinterError().getSecond());
        return Unit.INSTANCE;
    }

    ConnectPrinterAction(PrintPreviewActivity activity, ConnectUiState printerItem) {
        super(0);
        this.activity = activity;
        this.printerItem = printerItem;
    }
}
