/*
 * Lazy initializer whose invoke returns a new TextStyleFragment; TextAttrFragment2 uses the single
 * INSTANCE for its style tab.
 */
package com.evbelor.hmark.toc.ui.edit.attr.text;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class StyleFactory extends Lambda implements Function0 {
    public static final StyleFactory INSTANCE = new StyleFactory();

    StyleFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new TextStyleFragment();
    }
}
