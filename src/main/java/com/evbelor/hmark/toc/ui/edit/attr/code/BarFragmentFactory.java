package com.evbelor.hmark.toc.ui.edit.attr.code;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns a new CodeBarAttrFragment on every call to invoke().
 */
final class BarFragmentFactory extends Lambda implements Function0 {

    public static final BarFragmentFactory INSTANCE = new BarFragmentFactory();

    BarFragmentFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new CodeBarAttrFragment();
    }
}
