package com.evbelor.hmark.toc.ui.main.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import permissions.dispatcher.PermissionRequest;

/**
 * Bound to the rationale dialog's allow label. Calls proceed on the held permission request.
 */
final class GrantPermissionRequestAction extends Lambda<kotlin.Unit> implements Function0<kotlin.Unit> {
    final /* synthetic */ PermissionRequest request;

    @Override // kotlin.jvm.functions.Function0
    public kotlin.Unit invoke() {
        this.request.proceed();
        return Unit.INSTANCE;
    }

    GrantPermissionRequestAction(PermissionRequest permissionRequest) {
        super(0);
        this.request = permissionRequest;
    }
}
