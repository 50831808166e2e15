/*
 * Runs the activity's pending permission action once, if one is stored, and then always resets
 * that slot to null.
 */
package com.evbelor.hmark.toc.ui.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ClearPendingCallbackAction extends Lambda implements Function0 {
    final SearchPrinterActivity activity;

    @Override
    public Object invoke() {
        Function0 pendingPermissionAction = SearchPrinterActivity.getPendingPermissionAction(this.activity);
        if (pendingPermissionAction != null) {
            pendingPermissionAction.invoke();
        }
        // The reset comes after the call, so a second invocation finds nothing and does not rerun
        // the same action.
        SearchPrinterActivity.setPendingPermissionAction(this.activity, null);
        return Unit.INSTANCE;
    }

    ClearPendingCallbackAction(SearchPrinterActivity activity) {
        super(0);
        this.activity = activity;
    }
}
