/*
 * No-argument Kotlin callback that sends the manage activity back through its onBackPressed and
 * returns Unit.
 */
package com.evbelor.hmark.toc.ui.manage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BackAction extends Lambda implements Function0 {
    final PrinterManageActivity activity;

    BackAction(PrinterManageActivity printerManageActivity) {
        super(0);
        activity = printerManageActivity;
    }

    @Override
    public Object invoke() {
        activity.onBackPressed();
        return Unit.INSTANCE;
    }
}
