/*
 * Keeps the editor binding given at construction and forwards every click straight to its editor,
 * with no null check and no guard against repeated clicks.
 */
package com.evbelor.hmark.toc.ui.edit;

import android.view.View;

import com.evbelor.hmark.toc.binding.BarEditorBinding;

/**
 * Moves the horizontal editor's current layer up by one step per click.
 */
public final class LayerUpClickListener implements View.OnClickListener {
    public final BarEditorBinding binding;

    public LayerUpClickListener(BarEditorBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        binding.editor.moveLayerUp();
    }
}
