/*
 * Wraps a permissions-dispatcher PermissionRequest as a no-argument Kotlin function, so the
 * request can be handed around as a plain callback.
 */
package com.evbelor.hmark.toc.ui.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CancelDialogAction extends Lambda<Unit> implements Function0<Unit> {
    final permissions.dispatcher.PermissionRequest cancellable;

    @Override
    public Unit invoke() {
        // Calls cancel on the captured PermissionRequest each time this is invoked.
        this.cancellable.cancel();
        return Unit.INSTANCE;
    }

    CancelDialogAction(permissions.dispatcher.PermissionRequest cancellable) {
        // super(0) gives the Lambda an arity of zero, which matches Function0.
        super(0);
        this.cancellable = cancellable;
    }
}
