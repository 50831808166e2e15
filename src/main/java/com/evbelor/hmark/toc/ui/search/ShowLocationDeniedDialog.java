/*
 * Shows a location-denied notice for printer discovery with a single acknowledge button.
 */
package com.evbelor.hmark.toc.ui.search;

import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.widget.TipDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ShowLocationDeniedDialog extends Lambda implements Function0 {
    final SearchPrinterActivity activity;

    @Override
    public Object invoke() {
        // Uses the same getBluetoothDialogOf source as ShowBluetoothDeniedDialog. The message is
        // overwritten just before showing, so the location text replaces any Bluetooth text.
        TipDialog bluetoothDialogOf = SearchPrinterActivity.getBluetoothDialogOf(this.activity);
        bluetoothDialogOf.setMessageRes(R.string.permission_location_for_discovery_denied);
        TipDialog.setConfirmButton$default(bluetoothDialogOf, R.string.i_know, null, 2);
        bluetoothDialogOf.show();
        return Unit.INSTANCE;
    }

    ShowLocationDeniedDialog(SearchPrinterActivity activity) {
        super(0);
        this.activity = activity;
    }
}
