/*
 * Lazy initializer that returns a new Rect. rightRectCache uses it, so a single Rect is created
 * and then refilled by getGlobalVisibleRect.
 */
package com.evbelor.hmark.toc.ui.edit;

import android.graphics.Rect;

final class RightRectFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final RightRectFactory INSTANCE;

    static {
        INSTANCE = new RightRectFactory();
    }

    RightRectFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new Rect(); 
    }
}
