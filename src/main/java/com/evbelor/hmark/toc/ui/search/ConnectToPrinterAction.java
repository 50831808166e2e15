/*
 * Begins switching printers. It turns on the skip-disconnect-notice flag, stores the target
 * address and device name as the activity's pending connection, then asks the connect view model
 * to disconnect.
 */
package com.evbelor.hmark.toc.ui.search;

import com.evbelor.hmark.toc.service.ConnectService;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ConnectToPrinterAction extends Lambda implements Function0 {
    final SearchPrinterActivity activity;
    final String address;
    final String deviceName;

    @Override
    public Object invoke() {
        ConnectService.setSkipDisconnectNotice(true);
        // The pending pair is stored before disconnect is called, so it is already in place by the
        // time the disconnect runs.
        SearchPrinterActivity.setPendingConnection(this.activity, new Pair<>(this.address, this.deviceName));
        SearchPrinterActivity.getConnectViewModelOf(this.activity).disconnect(false);
        return Unit.INSTANCE;
    }

    ConnectToPrinterAction(SearchPrinterActivity activity, String address, String deviceName) {
        super(0);
        this.activity = activity;
        this.address = address;
        this.deviceName = deviceName;
    }
}
