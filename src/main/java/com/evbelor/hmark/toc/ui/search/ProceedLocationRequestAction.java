/*
 * No-argument callback that calls proceed on the captured PermissionsDispatcher request, which
 * lets that library go on to ask the system for the permission.
 */
package com.evbelor.hmark.toc.ui.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ProceedLocationRequestAction extends Lambda implements Function0 {
    final permissions.dispatcher.PermissionRequest request;

    @Override
    public Object invoke() {
        this.request.proceed();
        return Unit.INSTANCE;
    }

    ProceedLocationRequestAction(permissions.dispatcher.PermissionRequest request) {
        super(0);
        this.request = request;
    }
}
