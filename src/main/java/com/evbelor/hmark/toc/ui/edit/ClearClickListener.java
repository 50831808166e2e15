package com.evbelor.hmark.toc.ui.edit;

import android.view.View;

import com.evbelor.hmark.toc.binding.BarEditorBinding;

public final class ClearClickListener implements View.OnClickListener {
    public final BarEditorBinding binding;

    public ClearClickListener(BarEditorBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onClick(View it) {
        BarEditorBinding binding = this.binding;
        int DEFAULT_CODE = EditHorizontalActivity.DEFAULT_CODE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_apply");
        // The button calls moveLayerDown on the editor, and nothing is removed here.
        binding.editor.moveLayerDown();
    }
}
