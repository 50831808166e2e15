/*
 * Returns a fresh empty ArrayList; the activity's lazy calls it once, giving the scene list that
 * the observer refills in place and the scenes popup reads.
 */
package com.evbelor.hmark.toc.ui.feedback.main;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

final class ScenesListInitializer extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final ScenesListInitializer instance = new ScenesListInitializer();

    ScenesListInitializer() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new ArrayList<>();
    }
}
