package com.evbelor.hmark.toc.ui.edit;

import android.view.View;

import com.evbelor.hmark.toc.binding.EditorLayoutBaseBinding;

/**
 * The label editor's layer-down button: moves the selected element one layer down, through the
 * binding captured at construction.
 */
public final class VerticalApplyClickListener implements View.OnClickListener {
    public VerticalApplyClickListener(EditorLayoutBaseBinding editorlayoutbasebinding) {
        this.binding = editorlayoutbasebinding;
    }

    @Override
    public final void onClick(View view) {
        EditorLayoutBaseBinding binding = this.binding;
        binding.barEditor.moveLayerDown();
    }

    public final EditorLayoutBaseBinding binding;
}
