/*
 * Toolbar navigation listener for the list screen that forwards every tap to the held activity's
 * onBackPressed; a null activity throws at the check before that call.
 */
package com.evbelor.hmark.toc.ui.consumables.list;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class BackClickListener implements View.OnClickListener {
    public final ConsumablesListActivity activity;

    public BackClickListener(ConsumablesListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ConsumablesListActivity this$0 = this.activity;
        int defaultValue = ConsumablesListActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onBackPressed();
    }
}
