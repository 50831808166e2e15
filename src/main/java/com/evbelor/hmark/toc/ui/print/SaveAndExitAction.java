/*
 * Save-and-exit button of the unsupported-printer dialog. It sets result -1 with save_and_exit
 * true before onBackPressed, so the result is already in place when the back press closes the
 * screen and the caller can read the flag.
 */
package com.evbelor.hmark.toc.ui.print;

import android.app.Activity;
import android.content.Intent;

import kotlin.Unit;

final class SaveAndExitAction
extends kotlin.jvm.internal.Lambda
implements kotlin.jvm.functions.Function0 {
    final PrintPreviewActivity activity;

    @Override
    public Object invoke() {
        Activity target = this.activity;
        Intent data = new Intent();
        data.putExtra("save_and_exit", true);
        target.setResult(-1, data);
        this.activity.onBackPressed();
        return Unit.INSTANCE;
    }

    SaveAndExitAction(PrintPreviewActivity printPreviewActivity) {
        super(0);
        this.activity = printPreviewActivity;
    }
}
