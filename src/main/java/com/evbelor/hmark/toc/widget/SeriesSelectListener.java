package com.evbelor.hmark.toc.widget;

import com.evbelor.hmark.toc.app.PrinterCatalog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Applies the chosen printer title to PrinterCatalog, then calls dismiss() on the popup.
 */
final class SeriesSelectListener extends Lambda<Unit> implements Function1<String, Unit> {
    final SeriesSelectPopup popup;

    @Override
    public Unit invoke(String title) {
        PrinterCatalog.INSTANCE.applyPrinterTitle(title);
        this.popup.dismiss();
        return Unit.INSTANCE;
    }

    SeriesSelectListener(SeriesSelectPopup popup) {
        super(1);
        this.popup = popup;
    }
}
