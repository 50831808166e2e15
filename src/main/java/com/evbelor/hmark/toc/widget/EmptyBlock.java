/*
 * No-op Function0 kept as one shared INSTANCE; invoke ignores everything and returns Unit.
 */
package com.evbelor.hmark.toc.widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptyBlock extends Lambda<Unit> implements Function0<Unit> {
    public static final EmptyBlock INSTANCE = new EmptyBlock();

    EmptyBlock() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
