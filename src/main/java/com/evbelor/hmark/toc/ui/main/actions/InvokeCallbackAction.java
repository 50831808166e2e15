/*
 * Wraps another Function0 and runs it, then returns Unit; a null $callback throws
 * NullPointerException when invoke runs.
 */
package com.evbelor.hmark.toc.ui.main.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class InvokeCallbackAction extends Lambda<kotlin.Unit> implements Function0<kotlin.Unit> {
    final /* synthetic */ Function0<kotlin.Unit> $callback;

    @Override // kotlin.jvm.functions.Function0
    public kotlin.Unit invoke() {
        this.$callback.invoke();
        return Unit.INSTANCE;
    }

    InvokeCallbackAction(Function0<kotlin.Unit> function0) {
        super(0);
        this.$callback = function0;
    }
}
