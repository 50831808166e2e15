/*
 * No-op Function0 that setMessageResDefault$default substitutes when its mask says no block was
 * given, so the confirm button then only closes the dialog.
 */
package com.evbelor.hmark.toc.widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MessageDismissEmptyBlock extends Lambda<Unit> implements Function0<Unit> {
    public static final MessageDismissEmptyBlock INSTANCE = new MessageDismissEmptyBlock();

    MessageDismissEmptyBlock() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
