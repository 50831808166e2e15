/*
 * Receives a new label width and rescales the editor so the activity's base width maps onto that
 * label width. It then posts BarEditorScrollToEdgeRunnable to the editor.
 */
package com.evbelor.hmark.toc.ui.edit;

import com.evbelor.complexeditor.BarEditor;
import com.evbelor.hmark.toc.binding.BarEditorBinding;

/**
 * 标签宽度修改后调整编辑器比例
 */
final class BarScaleHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final EditHorizontalActivity activity;

    BarScaleHandler(EditHorizontalActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object it) {
        int labelWidth = ((Number)it).intValue();
        BarEditorBinding binding = this.activity.getBinding();
        BarEditor editor = binding.editor;
        editor.setRatio(EditHorizontalActivity.getBaseWidth(this.activity) / labelWidth);
        // Posted, so the scroll runs later on the main loop, after setRatio has returned.
        editor.post(new BarEditorScrollToEdgeRunnable(editor));
        return kotlin.Unit.INSTANCE;
    }
}
