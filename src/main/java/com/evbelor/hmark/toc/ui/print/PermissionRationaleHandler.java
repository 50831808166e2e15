/*
 * Given a pending request, shows the activity's confirm dialog as the Bluetooth permission
 * rationale and wires its two buttons to settle that request.
 */
package com.evbelor.hmark.toc.ui.print;

import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.widget.MessageDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import permissions.dispatcher.PermissionRequest;

final class PermissionRationaleHandler extends Lambda implements Function1 {
    final PrintPreviewActivity activity;

    @Override
    public Object invoke(Object o) {
        // The argument must be a non-null PermissionRequest. The deny label cancels the request
        // and the allow label lets it proceed.
        PermissionRequest request = (PermissionRequest) o;
        Intrinsics.checkNotNullParameter(request, "request");
        // The dialog instance is the activity's own, so each call overwrites its title and button
        // handlers before showing it.
        MessageDialog dialog = PrintPreviewActivity.getConfirmDialogOf(activity);
        dialog.setTitleRes(R.string.permission_bluetooth_rationale);
        dialog.setMessageRes(R.string.permission_deny, new CancelRequestAction(request));
        dialog.setCancelRes(R.string.permission_allow, new GrantRequestAction(request));
        dialog.show();
        return Unit.INSTANCE;
    }

    PermissionRationaleHandler(PrintPreviewActivity activity) {
        super(1);
        this.activity = activity;
    }
}
