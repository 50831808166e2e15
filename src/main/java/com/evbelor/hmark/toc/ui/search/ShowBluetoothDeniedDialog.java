/*
 * Shows a Bluetooth-permission-denied notice with a single acknowledge button.
 */
package com.evbelor.hmark.toc.ui.search;

import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.widget.TipDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ShowBluetoothDeniedDialog extends Lambda implements Function0 {
    final SearchPrinterActivity activity;

    @Override
    public Object invoke() {
        // The TipDialog comes from getBluetoothDialogOf, the same source ShowLocationDeniedDialog
        // uses. Each sets its message right before showing, so the text always matches the caller.
        TipDialog bluetoothDialogOf = SearchPrinterActivity.getBluetoothDialogOf(this.activity);
        bluetoothDialogOf.setMessageRes(R.string.permission_bluetooth_denied);
        TipDialog.setConfirmButton$default(bluetoothDialogOf, R.string.i_know, null, 2);
        bluetoothDialogOf.show();
        return Unit.INSTANCE;
    }

    ShowBluetoothDeniedDialog(SearchPrinterActivity activity) {
        super(0);
        this.activity = activity;
    }
}
