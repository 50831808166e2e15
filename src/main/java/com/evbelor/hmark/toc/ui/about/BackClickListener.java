/*
 * Click handler for the About toolbar's up arrow. It routes the tap into the activity's
 * onBackPressed, giving the same result as the system back action.
 */
package com.evbelor.hmark.toc.ui.about;

import android.view.View;

import com.evbelor.lib.mvvm.base.BaseVBActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BackClickListener implements View.OnClickListener {
    public final AboutActivity activity;

    public BackClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        BaseVBActivity target = this.activity;
        int clickIndex = AboutActivity.clickIndex;
        Intrinsics.checkNotNullParameter(target, "this$0");
        target.onBackPressed();
    }
}
