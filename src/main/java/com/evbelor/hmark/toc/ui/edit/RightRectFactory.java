package com.evbelor.hmark.toc.ui.edit;

import android.graphics.Rect;

final class RightRectFactory extends g.t.c.l_2 implements g.t.b.a {
    public static final RightRectFactory INSTANCE;

    static {
        INSTANCE = new RightRectFactory();
    }

    RightRectFactory() {
        super(0);
    }

    @Override // g.t.b.a
    public final Object p() {
        // Creates the Rect reused as rightRectCache, which receives the visible bounds of
        // llOpeArea.
        return new Rect(); 
    }
}
