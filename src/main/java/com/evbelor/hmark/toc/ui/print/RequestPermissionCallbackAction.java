/*
 * Second step of the API 31 permission path: once stored and invoked, it passes the original
 * callback to the activity's requestBluetooth, the call older versions make directly.
 */
package com.evbelor.hmark.toc.ui.print;

import kotlin.Unit;

final class RequestPermissionCallbackAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final kotlin.jvm.functions.Function0<Unit> $callback;
    final PrintPreviewActivity this$0;

    RequestPermissionCallbackAction(PrintPreviewActivity printPreviewActivity, kotlin.jvm.functions.Function0<Unit> aVar) {
        super(0);
        this.this$0 = printPreviewActivity;
        this.$callback = aVar;
    }

    public Object invoke() {
        PrintPreviewActivity.requestBluetooth(this.this$0, this.$callback);
        return Unit.INSTANCE;
    }
}
