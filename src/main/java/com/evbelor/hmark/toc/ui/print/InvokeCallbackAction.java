/*
 * Wraps another zero-argument function and runs it when invoked, then returns Unit itself.
 */
package com.evbelor.hmark.toc.ui.print;

import kotlin.Unit;

final class InvokeCallbackAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final kotlin.jvm.functions.Function0<Unit> $callback;

    InvokeCallbackAction(kotlin.jvm.functions.Function0<Unit> aVar) {
        super(0);
        this.$callback = aVar;
    }

    public Object invoke() {
        this.$callback.invoke();
        return Unit.INSTANCE;
    }
}
