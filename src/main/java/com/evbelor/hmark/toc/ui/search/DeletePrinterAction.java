/*
 * Deletes the printer at a given adapter position once the user has confirmed. If that entry's MAC
 * equals the default printer's MAC, the entry is stored as the activity's pending printer and the
 * connection is dropped. Any other entry is deleted at once through the search view model.
 */
package com.evbelor.hmark.toc.ui.search;

import com.evbelor.hmark.toc.app.App;
import com.evbelor.hmark.toc.model.entity.PrinterEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DeletePrinterAction extends Lambda<Unit> implements Function0<Unit> {
    final SearchPrinterActivity activity;
    final int position;

    @Override
    public Unit invoke() {
        // The position is resolved at invoke time, so it must still be a valid index into the
        // adapter's current data.
        String mac = SearchPrinterActivity.getPrinterAdapterOf(activity).getData().get(position).getMac();
        PrinterEntity defaultPrinter = App.Companion.getDefaultPrinter();
        // the current printer is disconnected first
        if (Intrinsics.areEqual(defaultPrinter == null ? null : defaultPrinter.getMac(), mac)) {
            // The entry is recorded as pending before disconnect is called, so it is already set
            // when the disconnect starts.
            SearchPrinterActivity.setPendingPrinter(activity, SearchPrinterActivity.getPrinterAdapterOf(activity).getData().get(position));
            SearchPrinterActivity.getConnectViewModelOf(activity).disconnect(false);
        } else
            SearchPrinterActivity.getSearchViewModelOf(activity).deletePrinter(SearchPrinterActivity.getPrinterAdapterOf(activity).getData().get(position));
        return Unit.INSTANCE;
    }

    DeletePrinterAction(SearchPrinterActivity activity, int position) {
        super(0);
        this.activity = activity;
        this.position = position;
    }
}
