/*
 * Looks up the activity's service connection listener and, if one is set, calls its onConnected
 * method.
 */
package com.evbelor.hmark.toc.ui.print;

import com.evbelor.hmark.toc.service.ConnectStateListener;

import kotlin.Unit;

final class CancelTaskAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final PrintPreviewActivity this$0;

    CancelTaskAction(PrintPreviewActivity printPreviewActivity) {
        super(0);
        this.this$0 = printPreviewActivity;
    }

    public Object invoke() {
        ConnectStateListener serviceConnectionOf = PrintPreviewActivity.getServiceConnectionOf(this.this$0);
        // A null listener is skipped, so invoking this before any listener exists does nothing and
        // still returns Unit.
        if (serviceConnectionOf != null) {
            serviceConnectionOf.onConnected();
        }
        return Unit.INSTANCE;
    }
}
