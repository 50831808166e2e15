/*
 * Toolbar navigation listener that forwards clicks to GraffitiActivity.onBackPressed, so the up
 * arrow behaves like back.
 */
package com.evbelor.hmark.toc.ui.graffiti;

import android.view.View;

import com.evbelor.lib.mvvm.base.BaseVBActivity;

public final class BackClickListener implements View.OnClickListener {
    public final GraffitiActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BaseVBActivity activity = this.activity;
        int defaultCode = GraffitiActivity.DEFAULT_CODE;
        activity.onBackPressed();
    }

    public BackClickListener(GraffitiActivity graffitiActivity) {
        this.activity = graffitiActivity;
    }
}
