/*
 * Asks the activity's connect view model to disconnect, passing false. Unlike
 * ConnectToPrinterAction, it stores no pending connection and leaves the notice flag untouched.
 */
package com.evbelor.hmark.toc.ui.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RefreshSearchAction extends Lambda implements Function0 {
    final SearchPrinterActivity activity;

    @Override
    public Object invoke() {
        SearchPrinterActivity.getConnectViewModelOf(this.activity).disconnect(false);
        return Unit.INSTANCE;
    }

    RefreshSearchAction(SearchPrinterActivity activity) {
        super(0);
        this.activity = activity;
    }
}
