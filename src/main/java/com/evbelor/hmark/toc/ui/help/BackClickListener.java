/*
 * Toolbar navigation listener that routes a click into the help activity's own back handling, so
 * web history is unwound before the screen closes.
 */
package com.evbelor.hmark.toc.ui.help;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class BackClickListener implements View.OnClickListener {
    public final HelpActivity activity;

    public BackClickListener(HelpActivity helpActivity) {
        this.activity = helpActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = HelpActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        this.activity.onBackPressed();
    }
}
