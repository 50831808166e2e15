/*
 * Lazy initializer whose invoke returns a new FontAttrFragment; TextAttrFragment2 uses the single
 * INSTANCE for its content tab.
 */
package com.evbelor.hmark.toc.ui.edit.attr.text;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ContentFactory extends Lambda implements Function0 {
    public static final ContentFactory INSTANCE = new ContentFactory();

    ContentFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new FontAttrFragment();
    }
}
