package com.evbelor.hmark.toc.ui.edit;

import android.view.View;

import com.evbelor.hmark.toc.binding.EditorLayoutBaseBinding;

/**
 * Commits the bar editor's changes on every click. The vertical screen calls applyChanges instead.
 */
public final class LabelApplyClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        this.binding.barEditor.commitChanges();
    }

    public LabelApplyClickListener(EditorLayoutBaseBinding editorlayoutbasebinding) {
        this.binding = editorlayoutbasebinding;
    }

    public final EditorLayoutBaseBinding binding;
}
