/*
 * Click listener that calls moveLayerUp on the editor held by the binding;
 * VerticalBarEditorSecondaryClickListener does the opposite with moveLayerDown.
 */
package com.evbelor.hmark.toc.ui.edit;

import android.view.View;

import com.evbelor.hmark.toc.binding.EditorActivityBinding;

public final class VerticalBarEditorClickListener implements View.OnClickListener {
    public final EditorActivityBinding binding;

    public VerticalBarEditorClickListener(EditorActivityBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        EditorActivityBinding editorBinding = binding;
        int requestNone = EditVerticalActivity.REQUEST_NONE;
        editorBinding.editor.moveLayerUp();
    }
}
