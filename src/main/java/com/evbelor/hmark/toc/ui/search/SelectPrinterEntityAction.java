/*
 * Connects to the saved printer at a list position. When invoked, it reads the entity from the
 * printer adapter and passes its MAC and name to connectWithBluetooth.
 */
package com.evbelor.hmark.toc.ui.search;

import com.evbelor.hmark.toc.model.entity.PrinterEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SelectPrinterEntityAction extends Lambda<Unit> implements Function0<Unit> {
    final SearchPrinterActivity activity;
    final int position;

    @Override
    public Unit invoke() {
        // The position is resolved at invoke time and must be a valid index into the adapter's
        // current data.
        PrinterEntity entity = SearchPrinterActivity.getPrinterAdapterOf(this.activity).getData().get(this.position);
        SearchPrinterActivity.connectWithBluetooth(this.activity, entity.getMac(), entity.getName());
        return Unit.INSTANCE;
    }

    SelectPrinterEntityAction(SearchPrinterActivity activity, int position) {
        super(0);
        this.activity = activity;
        this.position = position;
    }
}
