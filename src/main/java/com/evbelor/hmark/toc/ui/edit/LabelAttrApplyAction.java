/*
 * One-argument callback that stores a new LabelAttr on the EditLabelActivity, then resets the
 * height-to-width ratio of both editors in the activity's layout.
 */
package com.evbelor.hmark.toc.ui.edit;

import androidx.databinding.ViewDataBinding;

import com.evbelor.hmark.toc.binding.EditorLayoutBaseBinding;
import com.evbelor.hmark.toc.model.bean.LabelAttr;

final class LabelAttrApplyAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final EditLabelActivity activity;

    LabelAttrApplyAction(EditLabelActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value) {
        LabelAttr attr = (LabelAttr) value;
        EditLabelActivity owner = activity;
        // The attribute is stored before the ratio is computed, so anything getLabelHeight or
        // getLabelWidth reads from labelAttr already holds the new value.
        owner.labelAttr = attr;
        ViewDataBinding viewBinding = owner.getBinding();
        EditLabelActivity current = activity;
        // The activity's binding must be an EditorLayoutBaseBinding, or this cast throws.
        EditorLayoutBaseBinding layout = (EditorLayoutBaseBinding) viewBinding;
        layout.barEditor.setRatio(EditLabelActivity.getLabelHeight(current) / EditLabelActivity.getLabelWidth(current));
        layout.barEditorRight.setRatio(EditLabelActivity.getLabelHeight(current) / EditLabelActivity.getLabelWidth(current));
        return kotlin.Unit.INSTANCE;
    }
}
