/*
 * Lazy initializer that creates the TextStyleFragment shown under TextAttrFragment's ivStyle tab,
 * once per TextAttrFragment.
 */
package com.evbelor.hmark.toc.ui.edit.attr.text;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class StyleFragmentProvider extends Lambda implements Function0 {
    public static final StyleFragmentProvider INSTANCE = new StyleFragmentProvider();

    StyleFragmentProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new TextStyleFragment();
    }
}
