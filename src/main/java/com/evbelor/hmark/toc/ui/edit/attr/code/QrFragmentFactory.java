package com.evbelor.hmark.toc.ui.edit.attr.code;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns a new QrCodeFragment on every call to invoke().
 */
final class QrFragmentFactory extends Lambda implements Function0 {

    public static final QrFragmentFactory INSTANCE = new QrFragmentFactory();

    QrFragmentFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new QrCodeFragment();
    }
}
