/*
 * Forwards every click on the view it is attached to into SwitchLanguageActivity.onBackPressed, so
 * the view acts as a back button.
 */
package com.evbelor.hmark.toc.ui.language;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    public final SwitchLanguageActivity activity;

    @Override
    public final void onClick(View it) {
        this.activity.onBackPressed();
    }

    public BackClickListener(SwitchLanguageActivity activity) {
        this.activity = activity;
    }
}
