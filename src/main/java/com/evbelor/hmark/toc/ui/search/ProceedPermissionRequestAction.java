/*
 * Calls proceed on the captured PermissionsDispatcher request each time it is invoked, so the
 * library continues with its system permission request. It behaves the same as
 * ProceedLocationRequestAction.
 */
package com.evbelor.hmark.toc.ui.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ProceedPermissionRequestAction extends Lambda implements Function0 {
    final permissions.dispatcher.PermissionRequest request;

    @Override
    public Object invoke() {
        this.request.proceed();
        return Unit.INSTANCE;
    }

    ProceedPermissionRequestAction(permissions.dispatcher.PermissionRequest request) {
        super(0);
        this.request = request;
    }
}
