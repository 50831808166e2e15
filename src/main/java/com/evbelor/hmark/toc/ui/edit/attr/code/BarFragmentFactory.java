package com.evbelor.hmark.toc.ui.edit.attr.code;

import g.t.b.a;
import g.t.c.l_2;

/**
 * Returns a new CodeBarAttrFragment on every call to p().
 */
final class BarFragmentFactory extends l_2 implements a {

    public static final BarFragmentFactory INSTANCE = new BarFragmentFactory();

    BarFragmentFactory() {
        super(0);
    }

    @Override
    public Object p() {
        return new CodeBarAttrFragment();
    }
}
