/*
 * Adds the group of the editor's selected element to the BarEditor. It is placed to the right of
 * every ElementView already there and centred vertically. Nothing happens when no element is
 * selected or the selection has no group. Before placement, the activity is registered as an
 * observer of the group's update registry.
 */
package com.evbelor.hmark.toc.ui.edit;

import android.graphics.PointF;
import android.view.View;

import com.evbelor.complexeditor.BarEditor;
import com.evbelor.complexeditor.element.base.ElementView;
import com.evbelor.complexeditor.element.base.api.Element;
import com.evbelor.complexeditor.item.TextElement;
import com.evbelor.hmark.toc.binding.BarEditorBinding;

import java.util.Iterator;

/**
 * 将选中项的元素添加到编辑器中已有元素的右侧
 */
public final class AddElementClickListener implements View.OnClickListener {
    public final BarEditorBinding binding;
    public final EditHorizontalActivity activity;

    public AddElementClickListener(BarEditorBinding binding, EditHorizontalActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        BarEditorBinding binding = this.binding;
        EditHorizontalActivity activity = this.activity;
        int DEFAULT_CODE = EditHorizontalActivity.DEFAULT_CODE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_apply");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        Element selected = (Element)binding.editor.getSelectedLiveData().getValue();
        ElementView group;
        // The selection comes from LiveData and may be null; a null selection leaves group null
        // and skips the rest.
        if (selected == null) {
            group = null;
        } else {
            group = selected.getGroup();
        }
        if (group != null) {
            group.getUpdateRegistry().addObserver(activity);
            BarEditor editor = binding.editor;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(editor, "barEditor");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editor, "editor");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(group, "element");
            // Text elements refresh their measured size first, so getElementHeight below uses
            // current text metrics.
            if (group instanceof TextElement) {
                ((TextElement)group).updateMeasuredSize();
            }
            float right = editor.getSafeMarginLeft() + 1;
            // Centres vertically: a content height of 300 and an element height of 100 give y =
            // 100.
            float y = (editor.getContentHeight() - group.getElementHeight()) / 2F;
            //显式的在最右边不重叠
            Iterator<View> iterator = androidx.core.view.ViewGroupKt.getChildren(editor).iterator();
            while (iterator.hasNext()) {
                View v = iterator.next();
                if (v instanceof ElementView) {
                    float itemRight = ((ElementView) v).getBoundsF().right;
                    if (right < itemRight) {
                        right = itemRight;
                    }
                }
            }
            PointF position = new PointF(right, y);
            group.moveTo(position.x, position.y);
            binding.editor.addView(group);
            return;
        }
    }
}
