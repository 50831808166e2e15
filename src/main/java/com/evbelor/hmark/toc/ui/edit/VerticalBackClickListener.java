/*
 * Click listener that makes a tap behave like the back key by calling onBackPressed on the
 * vertical editor activity, so the activity's own back handling applies.
 */
package com.evbelor.hmark.toc.ui.edit;

import android.view.View;

public final class VerticalBackClickListener implements View.OnClickListener {
    public final EditVerticalActivity activity;

    public VerticalBackClickListener(EditVerticalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        EditVerticalActivity owner = activity;
        int requestNone = EditVerticalActivity.REQUEST_NONE;
        owner.onBackPressed();
    }
}
