/*
 * Lazy initializer that creates the FontAttrFragment shown under TextAttrFragment's ivText tab,
 * once per TextAttrFragment.
 */
package com.evbelor.hmark.toc.ui.edit.attr.text;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TextFragmentProvider extends Lambda implements Function0 {
    public static final TextFragmentProvider INSTANCE = new TextFragmentProvider();

    TextFragmentProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new FontAttrFragment();
    }
}
