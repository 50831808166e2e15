/*
 * Starts a Bluetooth connection to a given address and name, or defers it while the connect
 * service reports a connection in progress. When busy, it stores a ConnectRetryAction as the
 * activity's after-loop action and shows the wait dialog with a preparing message. Otherwise it
 * checks the printer adapter for the address and asks the connect view model to connect, flagging
 * whether the printer is new to the list.
 */
package com.evbelor.hmark.toc.ui.search;

import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.model.entity.PrinterEntity;
import com.evbelor.hmark.toc.service.ConnectService;
import com.evbelor.hmark.toc.widget.LoadingDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class SearchAndConnectAction extends Lambda<Unit> implements Function0<Unit> {
    final SearchPrinterActivity activity;
    final String address;
    final String name;

    @Override
    public Unit invoke() {
        ConnectService.Companion service = ConnectService.Companion;
        // The LiveData value may be null, and areEqual against true treats null as not connecting.
        if (Intrinsics.areEqual(service.getConnectingLiveData().getValue(), true)) {
            // The deferred action carries the same address and name, so the connect runs again
            // later through handlePrinterConnect.
            SearchPrinterActivity.setAfterLoopAction(
                    this.activity,
                    (Function0<Unit>) (new ConnectRetryAction(this.activity, this.address, this.name)));
            HPRTAndroidSDK.BindingAdapters.logInfo$default("显示准备中弹窗", (String) null, 1);
            LoadingDialog dialog = SearchPrinterActivity.getWaitDialogOf(this.activity);
            dialog.setMessageRes(R.string.preparing);
            dialog.show();
        } else {
            ConnectViewModel viewModel = SearchPrinterActivity.getConnectViewModelOf(this.activity);
            List<PrinterEntity> printers = SearchPrinterActivity.getPrinterAdapterOf(this.activity).getData();
            // whether this address is already among the listed printers
            boolean listed = false;
            // Linear scan that stops at the first MAC equal to the address. With entries whose
            // MACs are A and B and an address of B, listed becomes true on the second entry.
            for (PrinterEntity printer : printers) {
                if (Intrinsics.areEqual(printer.getMac(), this.address)) {
                    listed = true;
                    break;
                }
            }
            // The third argument is true only when the address is absent from the list, for
            // example an address found in neither entry above.
            viewModel.connectPrinter(this.address, this.name, !listed);
        }
        return Unit.INSTANCE;
    }

    SearchAndConnectAction(
            SearchPrinterActivity activity,
            String address,
            String name) {
        super(0);
        this.activity = activity;
        this.address = address;
        this.name = name;
    }
}
