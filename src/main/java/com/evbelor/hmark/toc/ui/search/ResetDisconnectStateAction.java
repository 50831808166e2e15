/*
 * Confirm action of the disconnect dialog shown by PrinterClickHandler. Invoking it calls
 * disconnect(false) on the activity's connect view model.
 */
package com.evbelor.hmark.toc.ui.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ResetDisconnectStateAction extends Lambda<Unit> implements Function0<Unit> {
    final SearchPrinterActivity activity;

    @Override
    public Unit invoke() {
        SearchPrinterActivity.getConnectViewModelOf(this.activity).disconnect(false);
        return Unit.INSTANCE;
    }

    ResetDisconnectStateAction(SearchPrinterActivity activity) {
        super(0);
        this.activity = activity;
    }
}
