/*
 * Sends a click to the crop activity's onBackPressed, so the cancel button closes the screen the
 * same way the back key does.
 */
package com.evbelor.hmark.toc.ui.crop;

import android.view.View;

import com.evbelor.lib.mvvm.base.BaseVBActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * 点击取消后返回
 */
public final class BackClickListener implements View.OnClickListener {

    /**
     * Set once in the constructor and used on every click.
     */
    public final ImageCropActivity activity;

    public BackClickListener(ImageCropActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BaseVBActivity activity = this.activity;
        int DEFAULT_FLAG = ImageCropActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onBackPressed();
    }

}
