/*
 * Asks for confirmation before deleting the printer at a list position. It vibrates, fills the
 * activity's shared tip dialog with a delete prompt, and shows it. The delete button then runs a
 * DeletePrinterAction for the same position.
 */
package com.evbelor.hmark.toc.ui.search;

import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.widget.MessageDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ConfirmDeletePrinterAction extends Lambda<Unit> implements Function0<Unit> {
    final SearchPrinterActivity activity;
    final int position;

    @Override
    public Unit invoke() {
        // Vibrates for 200 milliseconds before the dialog appears.
        com.blankj.utilcode.util.VibrateUtils.vibrate(200L);
        MessageDialog dialog = SearchPrinterActivity.getTipDialogOf(this.activity);
        dialog.setTitleRes(R.string.search_printer_whether_delete_current_device);
        // The cancel callback only returns Unit, so dismissing the dialog leaves the printer list
        // as it is.
        dialog.setCancelRes(R.string.cancel, () -> Unit.INSTANCE);
        // The position is passed on unchanged and is only resolved to a printer entry when delete
        // is pressed.
        dialog.setMessageRes(R.string.delete, (Function0<Unit>) (new DeletePrinterAction(this.activity, this.position)));
        dialog.show();
        return Unit.INSTANCE;
    }

    ConfirmDeletePrinterAction(SearchPrinterActivity activity, int position) {
        super(0);
        this.activity = activity;
        this.position = position;
    }
}
