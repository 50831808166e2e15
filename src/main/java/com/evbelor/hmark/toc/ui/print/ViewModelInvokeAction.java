/*
 * Callback that calls the preview view model's getCustomerService when invoked and returns Unit.
 */
package com.evbelor.hmark.toc.ui.print;

import kotlin.Unit;

final class ViewModelInvokeAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final PrintPreviewActivity this$0;

    ViewModelInvokeAction(PrintPreviewActivity printPreviewActivity) {
        super(0);
        this.this$0 = printPreviewActivity;
    }

    public Object invoke() {
        PrintPreviewActivity.getViewModelOf(this.this$0).getCustomerService();
        return Unit.INSTANCE;
    }
}
