/*
 * Click listener that sends the PrinterManageActivity it was built with back through
 * onBackPressed.
 */
package com.evbelor.hmark.toc.ui.manage;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class BackClickListener implements View.OnClickListener {
    public final PrinterManageActivity activity;

    public BackClickListener(PrinterManageActivity printerManageActivity) {
        this.activity = printerManageActivity;
    }

    public final void onClick(View view) {
        PrinterManageActivity printerManageActivity = this.activity;
        int i2 = PrinterManageActivity.defaultFrom;
        // Fails at once if the stored activity is null, before onBackPressed is reached.
        Intrinsics.checkNotNullParameter(printerManageActivity, "this$0");
        printerManageActivity.onBackPressed();
    }
}
