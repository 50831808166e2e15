/*
 * Zero-argument callback that calls disconnect(false) on the activity's connect view model when
 * invoked.
 */
package com.evbelor.hmark.toc.ui.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ResetSearchStateAction extends Lambda<Unit> implements Function0<Unit> {
    final SearchPrinterActivity activity;

    @Override
    public Unit invoke() {
        // The view model is looked up from the activity at each invocation.
        SearchPrinterActivity.getConnectViewModelOf(this.activity).disconnect(false);
        return Unit.INSTANCE;
    }

    ResetSearchStateAction(SearchPrinterActivity activity) {
        super(0);
        this.activity = activity;
    }
}
