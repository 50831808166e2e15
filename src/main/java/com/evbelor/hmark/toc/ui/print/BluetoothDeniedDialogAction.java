/*
 * Shows the preview activity's message dialog with the Bluetooth-denied text and one confirm
 * button, whose press runs BackPressedAction with the same activity.
 */
package com.evbelor.hmark.toc.ui.print;

import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.widget.TipDialog;

import kotlin.Unit;

final class BluetoothDeniedDialogAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final PrintPreviewActivity this$0;

    BluetoothDeniedDialogAction(PrintPreviewActivity printPreviewActivity) {
        super(0);
        this.this$0 = printPreviewActivity;
    }

    public Object invoke() {
        // Message and button are both set before show(), so the dialog opens with this text and
        // this single choice already in place.
        TipDialog messageDialogOf = PrintPreviewActivity.getMessageDialogOf(this.this$0);
        messageDialogOf.setMessageRes(R.string.permission_bluetooth_denied);
        messageDialogOf.setConfirmButton(R.string.i_know, new BackPressedAction(this.this$0));
        messageDialogOf.show();
        return Unit.INSTANCE;
    }
}
