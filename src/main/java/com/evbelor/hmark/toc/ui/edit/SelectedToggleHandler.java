package com.evbelor.hmark.toc.ui.edit;

import com.evbelor.hmark.toc.binding.BarEditorBinding;

/**
 * 根据选中状态切换编辑器的锁定和图标状态
 */
final class SelectedToggleHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final EditHorizontalActivity activity;

    SelectedToggleHandler(EditHorizontalActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        // True locks the editor size and marks lockSizeIcon selected. False clears both, so the icon
        // and the lock always match.
        boolean selected = (Boolean)it;
        BarEditorBinding binding = this.activity.getBinding();
        binding.editor.setLockSize(selected);
        binding.lockSizeIcon.setSelected(selected);
        return kotlin.Unit.INSTANCE;
    }
}
