package com.evbelor.hmark.toc.ui.edit;

import android.view.View;

import com.evbelor.hmark.toc.binding.EditorLayoutBaseBinding;

/**
 * Applies the bar editor's pending changes on every click, through the binding captured at
 * construction.
 */
public final class VerticalApplyClickListener implements View.OnClickListener {
    public VerticalApplyClickListener(EditorLayoutBaseBinding editorlayoutbasebinding) {
        this.binding = editorlayoutbasebinding;
    }

    @Override
    public final void onClick(View view) {
        EditorLayoutBaseBinding binding = this.binding;
        binding.barEditor.applyChanges();
    }

    public final EditorLayoutBaseBinding binding;
}
