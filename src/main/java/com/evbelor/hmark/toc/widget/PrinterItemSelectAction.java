/*
 * Runs when the item at position is tapped in the printer exception list. It marks that item
 * selected and every other item unselected, then asks the popup to show the exception for that
 * item's key. Finally it calls notifyDataSetChanged so the list redraws with the new flags.
 */
package com.evbelor.hmark.toc.widget;

import com.evbelor.hmark.toc.adapter.PrinterExceptionAdapter;
import com.evbelor.hmark.toc.adapter.PrinterExceptionItem;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PrinterItemSelectAction extends Lambda<Unit> implements Function0<Unit> {
    final PrinterExceptionAdapter adapter;
    final PrinterExceptionPopup popup;
    final int position;

    @Override
    public Unit invoke() {
        int index = 0;
        int selectedIndex = this.position;
        // Only the tapped item stays selected
        for (Object item : this.adapter.getData()) {
            int nextIndex = index + 1;
            // Guards the counter against int overflow; throwIndexOverflow throws, so the throw
            // null after it is never reached.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ((PrinterExceptionItem) item).setSelected(index == selectedIndex);
            index = nextIndex;
        }
        // position must lie inside the data list, or get throws before the popup is told anything.
        PrinterExceptionPopup.showExceptionFor(this.popup, ((PrinterExceptionItem) this.adapter.getData().get(this.position)).getKey());
        this.adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }

    PrinterItemSelectAction(PrinterExceptionAdapter adapter, PrinterExceptionPopup popup, int position) {
        super(0);
        this.adapter = adapter;
        this.popup = popup;
        this.position = position;
    }
}
