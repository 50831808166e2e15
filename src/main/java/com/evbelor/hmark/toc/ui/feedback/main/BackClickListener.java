/*
 * Forwards every click on the view it is attached to into the feedback activity's onBackPressed;
 * the activity sets it as the toolbar's navigation-icon listener.
 */
package com.evbelor.hmark.toc.ui.feedback.main;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    public final FeedbackMainActivity activity;

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }

    public BackClickListener(FeedbackMainActivity activity) {
        this.activity = activity;
    }
}
