/*
 * Supplies the view-wide underline flag from an EditorTextView's live paint for a character index;
 * the index is unboxed but does not change the result.
 */
package com.evbelor.complexeditor.extension;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class UnderlineQuery extends Lambda implements Function1 {
    final EditorTextView view;

    @Override
    public Object invoke(Object index) {
        ((Number) index).intValue();
        return EditorTextView.textPaintOf(this.view).isUnderlineText();
    }

    UnderlineQuery(EditorTextView view) {
        super(1);
        this.view = view;
    }
}
