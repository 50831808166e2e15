/*
 * Opens the scan-code screen with "tag_process" set to "process_mileage". It is started for a
 * result with request code 21010, so the result returns to the print preview activity.
 */
package com.evbelor.hmark.toc.ui.print;

import com.alibaba.android.arouter.launcher.ARouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ScanCodeNavigation extends Lambda implements Function0 {
    final PrintPreviewActivity activity;

    @Override
    public Object invoke() {
        ARouter.getInstance().build("/App/ScanCode").withString("tag_process", "process_mileage").navigation(activity, 21010);
        return Unit.INSTANCE;
    }

    ScanCodeNavigation(PrintPreviewActivity activity) {
        super(0);
        this.activity = activity;
    }
}
