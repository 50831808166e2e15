/*
 * Wraps a pending permission request as a no-argument callback. Invoking it lets the request
 * proceed, so a dialog button can grant it.
 */
package com.evbelor.hmark.toc.ui.print;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import permissions.dispatcher.PermissionRequest;

final class GrantRequestAction extends Lambda implements Function0 {
    final PermissionRequest request;

    @Override
    public Object invoke() {
        request.proceed();
        return Unit.INSTANCE;
    }

    GrantRequestAction(PermissionRequest request) {
        super(0);
        this.request = request;
    }
}
