/*
 * Reconnect button of the unsupported-printer dialog. Mask 1 makes openSearchPage use true, so a
 * supported printer chosen on the search page gets the pending print.
 */
package com.evbelor.hmark.toc.ui.print;

import kotlin.Unit;

final class ReconnectAction
extends kotlin.jvm.internal.Lambda
implements kotlin.jvm.functions.Function0 {
    final PrintPreviewActivity activity;

    @Override
    public Object invoke() {
        PrintPreviewActivity.openSearchPage$default(this.activity, false, 1);
        return Unit.INSTANCE;
    }

    ReconnectAction(PrintPreviewActivity printPreviewActivity) {
        super(0);
        this.activity = printPreviewActivity;
    }
}
