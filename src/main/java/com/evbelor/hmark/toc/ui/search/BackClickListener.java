/*
 * Click listener that routes a click to the held search activity's onBackPressed. The Kotlin null
 * check throws before the back call if the listener was built with a null activity.
 */
package com.evbelor.hmark.toc.ui.search;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class BackClickListener implements View.OnClickListener {
    public final SearchPrinterActivity activity;

    public BackClickListener(SearchPrinterActivity searchPrinterActivity) {
        this.activity = searchPrinterActivity;
    }

    @Override
    public final void onClick(View view) {
        SearchPrinterActivity activity2 = this.activity;
        int noFrom = SearchPrinterActivity.NO_FROM;
        Intrinsics.checkNotNullParameter(activity2, "this$0");
        activity2.onBackPressed();
    }
}
