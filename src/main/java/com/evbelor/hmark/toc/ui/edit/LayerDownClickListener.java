/*
 * Each click moves the current layer of the binding's editor down one step, after a non-null check
 * on the binding that throws when it fails.
 */
package com.evbelor.hmark.toc.ui.edit;

import android.view.View;

import com.evbelor.hmark.toc.binding.BarEditorBinding;

public final class LayerDownClickListener implements View.OnClickListener {
    public final BarEditorBinding binding;

    public LayerDownClickListener(BarEditorBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onClick(View it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_apply");
        binding.editor.moveLayerDown();
    }
}
