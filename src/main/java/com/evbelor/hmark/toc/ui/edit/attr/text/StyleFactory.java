package com.evbelor.hmark.toc.ui.edit.attr.text;

import g.t.b.a;
import g.t.c.l_2;

/**
 * Each call to p builds a new TextStyleFragment, and the shared INSTANCE holds no state.
 */
final class StyleFactory extends l_2 implements a {
    public static final StyleFactory INSTANCE = new StyleFactory();

    StyleFactory() {
        super(0);
    }

    @Override
    public Object p() {
        return new TextStyleFragment();
    }
}
