/*
 * Lazy initializer that creates the DateFormatFragment shown under TextAttrFragment's ivMore tab,
 * once per TextAttrFragment.
 */
package com.evbelor.hmark.toc.ui.edit.attr.text;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MoreFragmentProvider extends Lambda implements Function0 {
    public static final MoreFragmentProvider INSTANCE = new MoreFragmentProvider();

    MoreFragmentProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new DateFormatFragment();
    }
}
