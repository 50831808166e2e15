/*
 * Starts the "/App/FirmwareUpdate" route through ARouter, putting the ui state's last FirmwareInfo
 * under "firmwareInfo". Because the value is read when invoke runs, it reflects the state object
 * given at construction.
 */
package com.evbelor.hmark.toc.ui.manage;

import com.evbelor.hmark.toc.model.bean.FirmwareInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FirmwareUpdateLauncher extends Lambda implements Function0 {

    final PrinterManageUiState uiState;

    final PrinterManageActivity activity;

    FirmwareUpdateLauncher(PrinterManageUiState uiState, PrinterManageActivity printerManageActivity) {
        super(0);
        this.uiState = uiState;
        activity = printerManageActivity;
    }

    @Override
    public Object invoke() {
        // Passed on without a null check; a state built with bit 8 of its mask set carries null
        // here.
        FirmwareInfo firmwareInfo = uiState.getLastFirmwareInfo();
        PrinterManageActivity activity = this.activity;
        // Starting with the activity and request code 290 makes the result come back to that
        // activity.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/App/FirmwareUpdate")
                .withParcelable("firmwareInfo", firmwareInfo)
                .navigation(activity, 290);
        return Unit.INSTANCE;
    }
}
