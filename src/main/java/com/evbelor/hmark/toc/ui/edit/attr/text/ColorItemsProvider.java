/*
 * Builds the two-entry color palette for the font panel, black flagged true and gray flagged
 * false, with each color resolved from resources.
 */
package com.evbelor.hmark.toc.ui.edit.attr.text;

import androidx.core.content.ContextCompat;

import com.evbelor.hmark.toc.app.App;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.model.bean.ColorItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ColorItemsProvider extends Lambda implements Function0 {
    public static final ColorItemsProvider INSTANCE = new ColorItemsProvider();

    ColorItemsProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        // The application context is used, so the list does not depend on a fragment being
        // attached; FontAttrFragment recomputes the flags once an element arrives.
        return kotlin.collections.CollectionsKt.mutableListOf(new ColorItem[]{
                new ColorItem(ContextCompat.getColor(App.Companion.getContext(), R.color.color_select_paint_black), true),
                new ColorItem(ContextCompat.getColor(App.Companion.getContext(), R.color.color_select_paint_gray), false)
        });
    }
}
