/*
 * Runs the activity's pending permission action at most once per stored value: it invokes whatever
 * is stored and then clears the slot.
 */
package com.evbelor.hmark.toc.ui.print;

import kotlin.Unit;

final class ClearCallbackAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final PrintPreviewActivity this$0;

    ClearCallbackAction(PrintPreviewActivity printPreviewActivity) {
        super(0);
        this.this$0 = printPreviewActivity;
    }

    public Object invoke() {
        kotlin.jvm.functions.Function0 pendingPermissionAction = PrintPreviewActivity.getPendingPermissionAction(this.this$0);
        if (pendingPermissionAction != null) {
            pendingPermissionAction.invoke();
        }
        // Clearing comes after the call and happens even when nothing was stored, so a second
        // invoke finds null and does nothing.
        PrintPreviewActivity.setPendingPermissionAction(this.this$0, null);
        return Unit.INSTANCE;
    }
}
