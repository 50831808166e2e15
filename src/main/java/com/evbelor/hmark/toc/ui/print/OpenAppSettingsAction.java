/*
 * Opens this app's details page in system settings from the preview activity, passing 8993 along
 * with the activity to the utility call.
 */
package com.evbelor.hmark.toc.ui.print;

import kotlin.Unit;

final class OpenAppSettingsAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final PrintPreviewActivity this$0;

    OpenAppSettingsAction(PrintPreviewActivity printPreviewActivity) {
        super(0);
        this.this$0 = printPreviewActivity;
    }

    public Object invoke() {
        PrintPreviewActivity printPreviewActivity = this.this$0;
        com.blankj.utilcode.util.AppUtils.launchAppDetailsSettings(printPreviewActivity, 8993);
        return Unit.INSTANCE;
    }
}
