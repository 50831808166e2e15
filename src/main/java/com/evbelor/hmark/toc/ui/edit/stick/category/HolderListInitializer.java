package com.evbelor.hmark.toc.ui.edit.stick.category;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

/**
 * Supplies a new, empty ArrayList each time invoke() runs; the single INSTANCE serves as the supplier.
 */
final class HolderListInitializer extends Lambda implements Function0 {
    public static final HolderListInitializer INSTANCE = new HolderListInitializer();

    HolderListInitializer() {
        super(0);
    }

    @Override // Function0
    public Object invoke() {
        return new ArrayList<>();
    }
}
