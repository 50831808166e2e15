package com.evbelor.hmark.toc.ui.main.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import m.a.a;

/**
 * Bound to the rationale dialog's deny label. Calls cancel on the held permission request.
 */
final class CancelPermissionRequestAction extends Lambda implements Function0<kotlin.Unit> {
    final /* synthetic */ a request;

    @Override // kotlin.jvm.functions.Function0
    public kotlin.Unit invoke() {
        this.request.cancel();
        return Unit.INSTANCE;
    }

    CancelPermissionRequestAction(a permissionRequest) {
        super(0);
        this.request = permissionRequest;
    }
}
