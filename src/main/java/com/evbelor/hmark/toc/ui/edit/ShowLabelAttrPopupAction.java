/*
 * No-argument callback that fills the activity's label attribute popup with the current label
 * width, height and cached path, then calls onPopupShown.
 */
package com.evbelor.hmark.toc.ui.edit;

import com.evbelor.hmark.toc.widget.LabelAttrSetPopup;

import kotlin.jvm.functions.Function0;

final class ShowLabelAttrPopupAction extends kotlin.jvm.internal.Lambda implements Function0 {
    final EditLabelActivity activity;

    ShowLabelAttrPopupAction(EditLabelActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        EditLabelActivity owner = activity;
        LabelAttrSetPopup popup = EditLabelActivity.getLabelAttrPopup(owner);
        // prepare runs first, so the popup already holds these values when onPopupShown is called.
        popup.prepare(EditLabelActivity.getLabelWidth(owner), EditLabelActivity.getLabelHeight(owner), EditLabelActivity.getCachedPathOf(owner));
        popup.onPopupShown();
        return kotlin.Unit.INSTANCE;
    }
}
