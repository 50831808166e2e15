/*
 * No-op Function0 that MessageDialog installs as its default cancel action, so the right button
 * only closes the dialog until setCancel supplies a block.
 */
package com.evbelor.hmark.toc.widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MessageCancelEmptyBlock extends Lambda<Unit> implements Function0<Unit> {
    public static final MessageCancelEmptyBlock INSTANCE = new MessageCancelEmptyBlock();

    MessageCancelEmptyBlock() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
