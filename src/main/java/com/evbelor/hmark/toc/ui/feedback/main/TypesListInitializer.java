/*
 * Returns a fresh empty ArrayList; called once by the activity's lazy, giving the type list that
 * the observer refills in place.
 */
package com.evbelor.hmark.toc.ui.feedback.main;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

final class TypesListInitializer extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final TypesListInitializer instance = new TypesListInitializer();

    TypesListInitializer() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new ArrayList<>();
    }
}
