/*
 * No-argument callback that asks the manage activity's view model to query the paper type again.
 */
package com.evbelor.hmark.toc.ui.manage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RefreshAction extends Lambda implements Function0 {
    final PrinterManageActivity activity;

    RefreshAction(PrinterManageActivity printerManageActivity) {
        super(0);
        activity = printerManageActivity;
    }

    @Override
    public Object invoke() {
        PrinterManageActivity.getViewModelOf(activity).queryPaperType();
        return Unit.INSTANCE;
    }
}
