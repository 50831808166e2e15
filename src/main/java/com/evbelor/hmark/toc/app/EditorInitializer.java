/*
 * Hands the label editor library a default text for new text elements, read from the given
 * Context's resources and so in that context's language.
 */
package com.evbelor.hmark.toc.app;

import android.content.Context;

import com.evbelor.complexeditor.item.TextElement;
import com.evbelor.hmark.toc.intl.R;

/**
 * Prepares the label editor library at start: new text elements get the default content in the
 * app's language instead of the library's built-in text.
 */
public final class EditorInitializer {

    public final void initEditor(Context context) {
        TextElement.setDefaultText(context.getString(R.string.edit_text_default_content));
    }
}
