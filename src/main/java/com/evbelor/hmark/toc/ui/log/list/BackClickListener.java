/*
 * Routes each click on its view to LogFileActivity.onBackPressed, so the view has the same effect
 * as the back key.
 */
package com.evbelor.hmark.toc.ui.log.list;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    public final LogFileActivity activity;

    @Override
    public final void onClick(View it) {
        this.activity.onBackPressed();
    }

    public BackClickListener(LogFileActivity activity) {
        this.activity = activity;
    }
}
