/*
 * Starts the "/App/FirmwareUpdate" route for a result with request code 290, like
 * FirmwareUpdateLauncher. The difference is that the FirmwareInfo here is fixed when the callback
 * is built, not read from a ui state when it runs.
 */
package com.evbelor.hmark.toc.ui.manage;

import com.evbelor.hmark.toc.model.bean.FirmwareInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FirmwareUpdateNavigation extends Lambda implements Function0 {

    final FirmwareInfo firmwareInfo;

    final PrinterManageActivity activity;

    FirmwareUpdateNavigation(FirmwareInfo firmwareInfo, PrinterManageActivity printerManageActivity) {
        super(0);
        this.firmwareInfo = firmwareInfo;
        this.activity = printerManageActivity;
    }

    @Override
    public Object invoke() {
        FirmwareInfo firmwareInfo = this.firmwareInfo;
        PrinterManageActivity activity = this.activity;
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/App/FirmwareUpdate")
                .withParcelable("firmwareInfo", firmwareInfo)
                .navigation(activity, 290);
        return Unit.INSTANCE;
    }
}
