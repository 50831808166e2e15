/*
 * Captures an address and name and, when invoked, passes them to the activity's
 * handlePrinterConnect. SearchAndConnectAction stores it as the activity's after-loop action while
 * a connection is already in progress.
 */
package com.evbelor.hmark.toc.ui.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ConnectRetryAction extends Lambda<Unit> implements Function0<Unit> {
    final SearchPrinterActivity activity;
    final String address;
    final String name;

    @Override
    public Unit invoke() {
        // The address comes before the name in this call.
        SearchPrinterActivity.handlePrinterConnect(this.activity, this.address, this.name);
        return Unit.INSTANCE;
    }

    ConnectRetryAction(
            SearchPrinterActivity activity,
            String address,
            String name) {
        super(0);
        this.activity = activity;
        this.address = address;
        this.name = name;
    }
}
