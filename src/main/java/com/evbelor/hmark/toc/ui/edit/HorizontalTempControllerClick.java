/*
 * Click listener that routes the tap through ViewClickUtil.singleClick, along with a
 * HorizontalSaveLambda built from the shared controller reference and the activity.
 */
package com.evbelor.hmark.toc.ui.edit;

import android.view.View;

import com.evbelor.lib.mvvm.util.ViewClickUtil;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class HorizontalTempControllerClick implements View.OnClickListener {
    public final ObjectRef tempController;
    public final EditHorizontalActivity activity;

    public HorizontalTempControllerClick(ObjectRef tempController, EditHorizontalActivity activity) {
        this.tempController = tempController;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ObjectRef controllerRef = tempController;
        EditHorizontalActivity owner = activity;
        // The ObjectRef itself is passed, not its element, so the lambda sees whatever controller
        // is stored in it when it runs.
        ViewClickUtil.singleClick(view, 0L, new HorizontalSaveLambda(controllerRef, owner), 1);
    }
}
