/*
 * Lazy initializer that returns a new Rect. leftRectCache uses it, so a single Rect is created and
 * then refilled by getGlobalVisibleRect.
 */
package com.evbelor.hmark.toc.ui.edit;

import android.graphics.Rect;

final class LeftRectFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final LeftRectFactory INSTANCE;

    static {
        INSTANCE = new LeftRectFactory();
    }

    LeftRectFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new Rect(); 
    }
}
