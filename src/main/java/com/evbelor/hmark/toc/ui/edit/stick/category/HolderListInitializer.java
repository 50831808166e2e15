package com.evbelor.hmark.toc.ui.edit.stick.category;

import g.t.b.a;
import g.t.c.l_2;

import java.util.ArrayList;

/**
 * Supplies a new, empty ArrayList each time p() runs; the single INSTANCE serves as the supplier.
 */
final class HolderListInitializer extends l_2 implements a {
    public static final HolderListInitializer INSTANCE = new HolderListInitializer();

    HolderListInitializer() {
        super(0);
    }

    @Override // g.t.b.a
    public Object p() {
        return new ArrayList<>();
    }
}
