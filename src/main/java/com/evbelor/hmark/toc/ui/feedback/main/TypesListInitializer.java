package com.evbelor.hmark.toc.ui.feedback.main;

import g.t.c.l_2;

import java.util.ArrayList;

/**
 * Supplies the empty mutable list that type items are later cleared and refilled into.
 */
final class TypesListInitializer extends l_2 implements g.t.b.a {
    public static final TypesListInitializer instance = new TypesListInitializer();

    TypesListInitializer() {
        super(0);
    }

    @Override
    public Object p() {
        return new ArrayList<>();
    }
}
