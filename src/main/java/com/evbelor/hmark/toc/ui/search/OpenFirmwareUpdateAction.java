/*
 * Opens the firmware update route through ARouter and passes the last firmware info from the
 * captured ConnectUiState as the parcelable extra firmwareInfo.
 */
package com.evbelor.hmark.toc.ui.search;

import com.alibaba.android.arouter.launcher.ARouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OpenFirmwareUpdateAction extends Lambda<Unit> implements Function0<Unit> {
    final ConnectUiState firmwareSource;
    final SearchPrinterActivity activity;

    @Override
    public Unit invoke() {
        // Navigating with the activity and request code 290 starts the route for a result, so any
        // result comes back to the activity under that code. The firmware info is read when
        // invoked, not when constructed.
        ARouter.getInstance().build("/App/FirmwareUpdate").withParcelable("firmwareInfo", this.firmwareSource.getLastFirmwareInfo()).navigation(this.activity, 290);
        return Unit.INSTANCE;
    }

    OpenFirmwareUpdateAction(
            ConnectUiState firmwareSource,
            SearchPrinterActivity activity) {
        super(0);
        this.firmwareSource = firmwareSource;
        this.activity = activity;
    }
}
