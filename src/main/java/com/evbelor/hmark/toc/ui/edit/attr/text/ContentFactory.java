package com.evbelor.hmark.toc.ui.edit.attr.text;

import g.t.b.a;
import g.t.c.l_2;

/**
 * Each call to p builds a new FontAttrFragment, and the shared INSTANCE holds no state.
 */
final class ContentFactory extends l_2 implements a {
    public static final ContentFactory INSTANCE = new ContentFactory();

    ContentFactory() {
        super(0);
    }

    @Override
    public Object p() {
        return new FontAttrFragment();
    }
}
