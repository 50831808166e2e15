/*
 * No-op Function0 that MessageDialog installs as its default confirm action, so the left button
 * only closes the dialog until setMessage supplies a block.
 */
package com.evbelor.hmark.toc.widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MessageConfirmEmptyBlock extends Lambda<Unit> implements Function0<Unit> {
    public static final MessageConfirmEmptyBlock INSTANCE = new MessageConfirmEmptyBlock();

    MessageConfirmEmptyBlock() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
