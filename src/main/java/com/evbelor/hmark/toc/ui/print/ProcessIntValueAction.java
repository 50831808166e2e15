/*
 * One-argument callback that converts the incoming number to int and sends it to the view model as
 * the new print density.
 */
package com.evbelor.hmark.toc.ui.print;

import kotlin.Unit;

final class ProcessIntValueAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final PrintPreviewActivity this$0;

    ProcessIntValueAction(PrintPreviewActivity printPreviewActivity) {
        super(1);
        this.this$0 = printPreviewActivity;
    }

    public Object invoke(Object obj) {
        // Null or non-numeric input throws here, before updatePrintDensity is called.
        int intValue = ((Number) obj).intValue();
        PrintPreviewActivity.getViewModelOf(this.this$0).updatePrintDensity(intValue);
        return Unit.INSTANCE;
    }
}
