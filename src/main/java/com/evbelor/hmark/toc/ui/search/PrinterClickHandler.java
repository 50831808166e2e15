/*
 * Handles a tap on a saved printer entry and takes the entity as its single argument. If the
 * entry's MAC matches the app's default printer, it shows the shared tip dialog asking whether to
 * disconnect, and the confirm button runs ResetDisconnectStateAction. Any other entry goes
 * straight to the activity's Bluetooth connect helper with its MAC and name.
 */
package com.evbelor.hmark.toc.ui.search;

import com.evbelor.hmark.toc.app.App;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.model.entity.PrinterEntity;
import com.evbelor.hmark.toc.widget.MessageDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PrinterClickHandler extends Lambda<Unit> implements Function1<PrinterEntity, Unit> {
    final SearchPrinterActivity activity;

    PrinterClickHandler(SearchPrinterActivity activity) {
        // super(1) gives the Lambda an arity of one, which matches Function1.
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(PrinterEntity item) {
        PrinterEntity defaultPrinter = App.Companion.getDefaultPrinter();
        // clicking the current printer asks whether to disconnect it
        if (Intrinsics.areEqual(defaultPrinter == null ? null : defaultPrinter.getMac(), item.getMac())) {
            MessageDialog dialog = SearchPrinterActivity.getTipDialogOf(this.activity);
            dialog.setTitleRes(R.string.search_printer_disconnect_current_printer);
            // Cancel only returns Unit, so the current connection is kept.
            dialog.setCancelRes(R.string.cancel, () -> Unit.INSTANCE);
            dialog.setMessageRes(R.string.confirm, (Function0<Unit>) (new ResetDisconnectStateAction(this.activity)));
            dialog.show();
        } else
            SearchPrinterActivity.connectWithBluetooth(this.activity, item.getMac(), item.getName());
        return Unit.INSTANCE;
    }
}
