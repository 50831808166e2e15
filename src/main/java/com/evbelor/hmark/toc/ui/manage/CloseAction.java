/*
 * No-argument Kotlin callback that closes the manage screen by calling the activity's
 * onBackPressed and returns Unit.
 */
package com.evbelor.hmark.toc.ui.manage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CloseAction extends Lambda implements Function0 {
    final PrinterManageActivity activity;

    CloseAction(PrinterManageActivity printerManageActivity) {
        super(0);
        activity = printerManageActivity;
    }

    @Override
    public Object invoke() {
        activity.onBackPressed();
        return Unit.INSTANCE;
    }
}
