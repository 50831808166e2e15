/*
 * Wraps a no-argument Unit function as a Lambda instance and runs it once on each invoke,
 * returning Unit.
 */
package com.evbelor.hmark.toc.ui.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class InvokeCallbackAction extends Lambda implements Function0 {
    final Function0<Unit> action;

    @Override
    public Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }

    InvokeCallbackAction(Function0<Unit> action) {
        super(0);
        this.action = action;
    }
}
