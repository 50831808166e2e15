package com.evbelor.hmark.toc.ui.edit;

import android.view.View;

import com.evbelor.hmark.toc.binding.EditorLayoutBaseBinding;

/**
 * The label editor's layer-up button: moves the selected element one layer up.
 */
public final class LabelApplyClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        this.binding.barEditor.moveLayerUp();
    }

    public LabelApplyClickListener(EditorLayoutBaseBinding editorlayoutbasebinding) {
        this.binding = editorlayoutbasebinding;
    }

    public final EditorLayoutBaseBinding binding;
}
