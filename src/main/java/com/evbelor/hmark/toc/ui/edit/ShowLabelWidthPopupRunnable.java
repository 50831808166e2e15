/*
 * Runnable that loads the label width popup with the edit path, the editor's lock-size flag and
 * the editor width rounded to an integer, then calls onPopupShown.
 */
package com.evbelor.hmark.toc.ui.edit;

import com.evbelor.hmark.toc.binding.BarEditorBinding;
import com.evbelor.hmark.toc.widget.LabelWidthSetPopup;

import kotlin.math.MathKt;

public final class ShowLabelWidthPopupRunnable implements Runnable {
    public final EditHorizontalActivity activity;
    public final BarEditorBinding binding;

    public ShowLabelWidthPopupRunnable(EditHorizontalActivity activity, BarEditorBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void run() {
        EditHorizontalActivity owner = activity;
        BarEditorBinding editorBinding = binding;
        LabelWidthSetPopup popup = EditHorizontalActivity.getLabelWidthPopup(owner);
        // roundToInt rounds to the nearest integer with halves going up, so 57.5 becomes 58 and
        // 57.4 becomes 57; a NaN width makes it throw.
        popup.prepare(EditHorizontalActivity.getEditPathOf(owner), editorBinding.editor.isLockSize(), MathKt.roundToInt(EditHorizontalActivity.getEditorWidth(owner)));
        popup.onPopupShown();
    }
}
