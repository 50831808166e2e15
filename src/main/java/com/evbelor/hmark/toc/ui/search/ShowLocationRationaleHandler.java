/*
 * One-argument handler that receives a PermissionsDispatcher request and shows the location
 * rationale for discovery in the activity's shared MessageDialog.
 */
package com.evbelor.hmark.toc.ui.search;

import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.widget.MessageDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ShowLocationRationaleHandler extends Lambda implements Function1 {
    final SearchPrinterActivity activity;

    @Override
    public Object invoke(Object obj) {
        // A non-PermissionRequest argument fails the cast with ClassCastException. A null argument
        // is caught by the following null check.
        permissions.dispatcher.PermissionRequest permissionRequest = (permissions.dispatcher.PermissionRequest) obj;
        Intrinsics.checkNotNullParameter(permissionRequest, "request");
        MessageDialog tipDialogOf = SearchPrinterActivity.getTipDialogOf(this.activity);
        tipDialogOf.setTitleRes(R.string.permission_location_for_discovery_rationale);
        // Deny maps to CancelLocationRequestAction, which cancels the request. Allow maps to
        // ProceedLocationRequestAction, which proceeds with it. Both actions wrap the same request
        // object.
        tipDialogOf.setMessageRes(R.string.permission_deny, new CancelLocationRequestAction(permissionRequest));
        tipDialogOf.setCancelRes(R.string.permission_allow, new ProceedLocationRequestAction(permissionRequest));
        tipDialogOf.show();
        return Unit.INSTANCE;
    }

    ShowLocationRationaleHandler(SearchPrinterActivity activity) {
        super(1);
        this.activity = activity;
    }
}
