/*
 * Applies the color of one palette entry to the text element that FontAttrFragment currently
 * holds.
 */
package com.evbelor.hmark.toc.ui.edit.attr.text;

import com.evbelor.complexeditor.item.TextElement;
import com.evbelor.hmark.toc.adapter.ColorSelectAdapter;
import com.evbelor.hmark.toc.model.bean.ColorItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ColorSelectAction extends Lambda implements Function0 {
    final FontAttrFragment fragment;
    final ColorSelectAdapter adapter;
    final int position;

    ColorSelectAction(FontAttrFragment fragment, ColorSelectAdapter adapter, int position) {
        super(0);
        this.fragment = fragment;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public Object invoke() {
        // The element is read when the action runs, not when it is built, so a later element
        // change is picked up; with no element yet nothing happens.
        TextElement textElement = FontAttrFragment.elementOf(this.fragment);
        if (textElement != null) {
            // position indexes the adapter's data at run time, and an index past the end throws
            // IndexOutOfBoundsException.
            textElement.setTextColor(((ColorItem)adapter.getData().get(position)).getColor());
        }
        return Unit.INSTANCE;
    }
}
