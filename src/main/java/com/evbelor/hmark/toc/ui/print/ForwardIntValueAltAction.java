/*
 * One-argument callback doing the same as ForwardIntValueAction: the incoming number, cut to int,
 * becomes the view model's copy count.
 */
package com.evbelor.hmark.toc.ui.print;

import kotlin.Unit;

final class ForwardIntValueAltAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final PrintPreviewActivity this$0;

    ForwardIntValueAltAction(PrintPreviewActivity printPreviewActivity) {
        super(1);
        this.this$0 = printPreviewActivity;
    }

    public Object invoke(Object obj) {
        // A null or non-Number argument throws here, so updateCopyCount only ever sees an int.
        int intValue = ((Number) obj).intValue();
        PrintPreviewActivity.getViewModelOf(this.this$0).updateCopyCount(intValue);
        return Unit.INSTANCE;
    }
}
