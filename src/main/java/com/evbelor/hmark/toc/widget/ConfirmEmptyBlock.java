/*
 * Stateless no-op Function0 shared through INSTANCE; invoke does nothing and returns Unit, and
 * super(0) records its arity of zero.
 */
package com.evbelor.hmark.toc.widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ConfirmEmptyBlock extends Lambda<Unit> implements Function0<Unit> {
    public static final ConfirmEmptyBlock INSTANCE = new ConfirmEmptyBlock();

    ConfirmEmptyBlock() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
