/*
 * Zero-argument callback that, when invoked, runs the held preview activity's onBackPressed,
 * behaving the same as the other back actions in this package.
 */
package com.evbelor.hmark.toc.ui.print;

import kotlin.Unit;

final class ActivityBackPressAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final PrintPreviewActivity this$0;

    ActivityBackPressAction(PrintPreviewActivity printPreviewActivity) {
        super(0);
        this.this$0 = printPreviewActivity;
    }

    public Object invoke() {
        this.this$0.onBackPressed();
        return Unit.INSTANCE;
    }
}
