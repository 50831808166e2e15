/*
 * Leaves the print preview for the firmware update screen and passes the firmware details as a
 * parcelable extra.
 */
package com.evbelor.hmark.toc.ui.print;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evbelor.hmark.toc.model.bean.FirmwareInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FirmwareUpdateNavigation extends Lambda implements Function0 {
    final PrintPreviewActivity activity;
    final FirmwareInfo firmwareInfo;

    @Override
    public Object invoke() {
        // Clears the activity's pending-print flag before leaving. Request code 290 starts the
        // screen for a result, so its outcome comes back to this activity.
        PrintPreviewActivity.setPrintPending(activity, false);
        ARouter.getInstance().build("/App/FirmwareUpdate").withParcelable("firmwareInfo", firmwareInfo).navigation(activity, 290);
        return Unit.INSTANCE;
    }

    FirmwareUpdateNavigation(PrintPreviewActivity activity, FirmwareInfo info) {
        super(0);
        this.activity = activity;
        this.firmwareInfo = info;
    }
}
