/*
 * Holds a printer name and address and, when invoked, passes them to the activity's
 * connectOrSwitch helper.
 */
package com.evbelor.hmark.toc.ui.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ConnectPrinterAction2 extends Lambda<Unit> implements Function0<Unit> {
    final SearchPrinterActivity activity;
    final String name;
    final String address;

    @Override
    public Unit invoke() {
        // The argument order here is name, then address; ConnectRetryAction passes the address
        // first, so keep each call's order when editing.
        SearchPrinterActivity.connectOrSwitch(this.activity, this.name, this.address);
        return Unit.INSTANCE;
    }

    ConnectPrinterAction2(
            SearchPrinterActivity activity,
            String name,
            String address) {
        super(0);
        this.activity = activity;
        this.name = name;
        this.address = address;
    }
}
