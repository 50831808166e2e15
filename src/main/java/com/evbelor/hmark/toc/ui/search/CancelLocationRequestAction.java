/*
 * No-argument callback that calls cancel on the captured PermissionsDispatcher request each time
 * it is invoked. It returns Unit so it fits any Kotlin Function0 slot.
 */
package com.evbelor.hmark.toc.ui.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CancelLocationRequestAction extends Lambda implements Function0 {
    final permissions.dispatcher.PermissionRequest request;

    @Override
    public Object invoke() {
        this.request.cancel();
        return Unit.INSTANCE;
    }

    CancelLocationRequestAction(permissions.dispatcher.PermissionRequest request) {
        super(0);
        this.request = request;
    }
}
