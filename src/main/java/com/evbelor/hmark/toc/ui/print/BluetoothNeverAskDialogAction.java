/*
 * Fills in and shows the activity's confirm dialog for Bluetooth permission that is never to be
 * asked again, offering two ways out.
 */
package com.evbelor.hmark.toc.ui.print;

import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.widget.MessageDialog;

import kotlin.Unit;

final class BluetoothNeverAskDialogAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final PrintPreviewActivity this$0;

    BluetoothNeverAskDialogAction(PrintPreviewActivity printPreviewActivity) {
        super(0);
        this.this$0 = printPreviewActivity;
    }

    public Object invoke() {
        MessageDialog confirmDialogOf = PrintPreviewActivity.getConfirmDialogOf(this.this$0);
        confirmDialogOf.setTitleRes(R.string.permission_bluetooth_never_ask_again);
        // The exit text goes into the message slot together with ExitDialogBackAction, so choosing
        // it presses back on the activity.
        confirmDialogOf.setMessageRes(R.string.exit, new ExitDialogBackAction(this.this$0));
        // The cancel slot carries the settings text and opens the app's settings page through
        // OpenAppSettingsAction.
        confirmDialogOf.setCancelRes(R.string.permission_go_to_settings, new OpenAppSettingsAction(this.this$0));
        confirmDialogOf.show();
        return Unit.INSTANCE;
    }
}
