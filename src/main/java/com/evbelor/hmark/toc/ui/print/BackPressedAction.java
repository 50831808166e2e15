/*
 * Bridges a Kotlin no-argument callback to the print preview screen's back handling. Invoking it
 * behaves like pressing back and returns Unit.
 */
package com.evbelor.hmark.toc.ui.print;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BackPressedAction extends Lambda implements Function0 {
    final PrintPreviewActivity activity;

    @Override
    public Object invoke() {
        activity.onBackPressed();
        return Unit.INSTANCE;
    }

    BackPressedAction(PrintPreviewActivity activity) {
        super(0);
        this.activity = activity;
    }
}
