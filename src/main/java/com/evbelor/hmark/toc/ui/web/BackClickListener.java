/*
 * Sends a tap on the toolbar's navigation icon to the owning WebActivity's back handling, so the
 * toolbar arrow and the system back key behave the same.
 */
package com.evbelor.hmark.toc.ui.web;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class BackClickListener implements View.OnClickListener {
    public final WebActivity activity;

    @Override
    public final void onClick(View it) {
        WebActivity target = this.activity;
        int defaultValue = WebActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(target, "this$0");
        // This goes through the activity's own onBackPressed, which tries the page history before
        // leaving.
        target.onBackPressed();
    }

    public BackClickListener(final WebActivity activity) {
        this.activity = activity;
    }
}
