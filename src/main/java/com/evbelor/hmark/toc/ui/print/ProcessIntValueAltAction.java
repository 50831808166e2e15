/*
 * Twin of ProcessIntValueAction: the incoming number, cut to int, becomes the view model's print
 * density.
 */
package com.evbelor.hmark.toc.ui.print;

import kotlin.Unit;

final class ProcessIntValueAltAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final PrintPreviewActivity this$0;

    ProcessIntValueAltAction(PrintPreviewActivity printPreviewActivity) {
        super(1);
        this.this$0 = printPreviewActivity;
    }

    public Object invoke(Object obj) {
        // A null or non-Number value fails at this cast, so the view model only sees a plain int.
        int intValue = ((Number) obj).intValue();
        PrintPreviewActivity.getViewModelOf(this.this$0).updatePrintDensity(intValue);
        return Unit.INSTANCE;
    }
}
