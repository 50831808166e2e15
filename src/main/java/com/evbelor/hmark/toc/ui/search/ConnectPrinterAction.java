/*
 * Deferred step that passes the captured action to the activity's enableBluetoothThen helper. This
 * puts a Bluetooth step in front of whatever the action does.
 */
package com.evbelor.hmark.toc.ui.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ConnectPrinterAction extends Lambda implements Function0 {
    final Function0<Unit> action;
    final SearchPrinterActivity activity;

    @Override
    public Object invoke() {
        SearchPrinterActivity.enableBluetoothThen(this.activity, this.action);
        return Unit.INSTANCE;
    }

    ConnectPrinterAction(SearchPrinterActivity activity, Function0<Unit> action) {
        super(0);
        this.activity = activity;
        this.action = action;
    }
}
