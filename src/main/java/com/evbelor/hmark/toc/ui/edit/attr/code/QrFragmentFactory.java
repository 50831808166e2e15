package com.evbelor.hmark.toc.ui.edit.attr.code;

import g.t.b.a;
import g.t.c.l_2;

/**
 * Returns a new QrCodeFragment on every call to p().
 */
final class QrFragmentFactory extends l_2 implements a {

    public static final QrFragmentFactory INSTANCE = new QrFragmentFactory();

    QrFragmentFactory() {
        super(0);
    }

    @Override
    public Object p() {
        return new QrCodeFragment();
    }
}
