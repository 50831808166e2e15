/*
 * Shows the never-ask-again case for Bluetooth permission. It sets the title, passes
 * R.string.cancel to the message-default helper, and attaches OpenAppSettingsAction with the
 * go-to-settings string through setCancelRes before showing the shared MessageDialog.
 */
package com.evbelor.hmark.toc.ui.search;

import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.widget.MessageDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ShowBluetoothNeverAskAgainDialog extends Lambda implements Function0 {
    final SearchPrinterActivity activity;

    @Override
    public Object invoke() {
        // The MessageDialog comes from getTipDialogOf, which the rationale and location handlers
        // also use. Its title and button labels are set again on every call before show.
        MessageDialog tipDialogOf = SearchPrinterActivity.getTipDialogOf(this.activity);
        tipDialogOf.setTitleRes(R.string.permission_bluetooth_never_ask_again);
        MessageDialog.setMessageResDefault$default(tipDialogOf, R.string.cancel, null, 2);
        tipDialogOf.setCancelRes(R.string.permission_go_to_settings, new OpenAppSettingsAction(this.activity));
        tipDialogOf.show();
        return Unit.INSTANCE;
    }

    ShowBluetoothNeverAskAgainDialog(SearchPrinterActivity activity) {
        super(0);
        this.activity = activity;
    }
}
