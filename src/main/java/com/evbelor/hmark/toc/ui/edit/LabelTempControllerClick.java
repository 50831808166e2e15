/*
 * Click listener that hands the tap to ViewClickUtil.singleClick, along with a
 * LabelTempControllerAction built from the shared controller reference and the activity.
 */
package com.evbelor.hmark.toc.ui.edit;

import android.view.View;

import com.evbelor.lib.mvvm.util.ViewClickUtil;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class LabelTempControllerClick implements View.OnClickListener {
    public final ObjectRef tempController;
    public final EditLabelActivity activity;

    public LabelTempControllerClick(ObjectRef tempController, EditLabelActivity activity) {
        this.tempController = tempController;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ObjectRef controllerRef = this.tempController;
        EditLabelActivity owner = this.activity;
        // Passing the ObjectRef rather than its element lets the action read the controller stored
        // there when it runs, and skip showPage when the reference is empty.
        ViewClickUtil.singleClick(view, 0L, new LabelTempControllerAction(controllerRef, owner), 1);
    }
}
