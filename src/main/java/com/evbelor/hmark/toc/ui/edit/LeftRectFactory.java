package com.evbelor.hmark.toc.ui.edit;

import android.graphics.Rect;

final class LeftRectFactory extends g.t.c.l_2 implements g.t.b.a {
    public static final LeftRectFactory INSTANCE;

    static {
        INSTANCE = new LeftRectFactory();
    }

    LeftRectFactory() {
        super(0);
    }

    @Override // g.t.b.a
    public final Object p() {
        // Creates the Rect reused as leftRectCache, which receives the visible bounds of
        // tvPaperType.
        return new Rect(); 
    }
}
