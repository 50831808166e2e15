/*
 * When invoked, restarts device discovery through the activity's startDiscoveryCompat helper, once
 * per invocation.
 */
package com.evbelor.hmark.toc.ui.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RefreshPrinterListAction extends Lambda<Unit> implements Function0<Unit> {
    final SearchPrinterActivity activity;

    @Override
    public Unit invoke() {
        SearchPrinterActivity.startDiscoveryCompat(this.activity);
        return Unit.INSTANCE;
    }

    RefreshPrinterListAction(SearchPrinterActivity activity) {
        super(0);
        this.activity = activity;
    }
}
