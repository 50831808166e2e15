package com.evbelor.hmark.toc.ui.edit;

import android.view.View;

import com.evbelor.hmark.toc.binding.BarEditorBinding;

/**
 * Moves the horizontal editor's current layer up by one step per click.
 */
public final class HorizontalBarEditorClickListener implements View.OnClickListener {
    public final BarEditorBinding binding;

    public HorizontalBarEditorClickListener(BarEditorBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        BarEditorBinding editorBinding = binding;
        int defaultCode = EditHorizontalActivity.DEFAULT_CODE;
        editorBinding.editor.moveLayerUp();
    }
}
