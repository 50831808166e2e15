/*
 * Takes the PermissionRequest being held and shows the fragment's operation dialog with the
 * Bluetooth rationale title. The dialog gets two labels, and each one settles that same request.
 * Deny hands it to CancelPermissionRequestAction and allow hands it to
 * GrantPermissionRequestAction, so the user's choice decides the request.
 */
package com.evbelor.hmark.toc.ui.main.actions;

import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.widget.MessageDialog;
import permissions.dispatcher.PermissionRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ShowBluetoothRationaleAction extends Lambda<kotlin.Unit> implements Function1<PermissionRequest, kotlin.Unit> {
    final /* synthetic */ HomeFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public kotlin.Unit invoke(PermissionRequest permissionRequest) {
        PermissionRequest permissionRequest2 = permissionRequest;
        MessageDialog operationDialogOf = HomeFragment.getOperationDialogOf(this.fragment);
        operationDialogOf.setTitleRes(R.string.permission_bluetooth_rationale);
        // Each label travels with its action: deny cancels the request and allow calls proceed on it.
        // Keep the pairs together.
        operationDialogOf.setMessageRes(R.string.permission_deny, new CancelPermissionRequestAction(permissionRequest2));
        operationDialogOf.setCancelRes(R.string.permission_allow, new GrantPermissionRequestAction(permissionRequest2));
        operationDialogOf.show();
        return Unit.INSTANCE;
    }

    ShowBluetoothRationaleAction(HomeFragment homeFragment) {
        // super(1) declares the one-argument arity that Function1's invoke takes.
        super(1);
        this.fragment = homeFragment;
    }
}
