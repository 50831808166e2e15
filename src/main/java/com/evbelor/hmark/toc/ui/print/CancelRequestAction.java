/*
 * Wraps a pending permission request as a no-argument callback. Invoking it cancels the request,
 * so a dialog button can abandon the request.
 */
package com.evbelor.hmark.toc.ui.print;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import permissions.dispatcher.PermissionRequest;

final class CancelRequestAction extends Lambda implements Function0 {
    final PermissionRequest request;

    @Override
    public Object invoke() {
        request.cancel();
        return Unit.INSTANCE;
    }

    CancelRequestAction(PermissionRequest request) {
        super(0);
        this.request = request;
    }
}
