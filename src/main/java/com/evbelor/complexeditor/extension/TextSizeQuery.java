/*
 * Supplies the text size of an EditorTextView's live paint for a character index; the index is
 * unboxed, but every index gets the same size.
 */
package com.evbelor.complexeditor.extension;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TextSizeQuery extends Lambda implements Function1 {
    final EditorTextView view;

    @Override
    public Object invoke(Object index) {
        ((Number) index).intValue();
        return EditorTextView.textPaintOf(this.view).getTextSize();
    }

    TextSizeQuery(EditorTextView view) {
        super(1);
        this.view = view;
    }
}
