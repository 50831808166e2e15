/*
 * Sends every click on its view to LogPreviewActivity.onBackPressed, so the view works as an
 * on-screen back button.
 */
package com.evbelor.hmark.toc.ui.log.preview;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    public final LogPreviewActivity activity;

    @Override
    public final void onClick(View it) {
        this.activity.onBackPressed();
    }

    public BackClickListener(LogPreviewActivity activity) {
        this.activity = activity;
    }
}
