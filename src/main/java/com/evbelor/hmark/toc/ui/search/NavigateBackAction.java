/*
 * No-argument callback that calls the activity's onBackPressed on each invoke. BackClickListener
 * takes the same path for a view click.
 */
package com.evbelor.hmark.toc.ui.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NavigateBackAction extends Lambda implements Function0 {
    final SearchPrinterActivity activity;

    @Override
    public Object invoke() {
        this.activity.onBackPressed();
        return Unit.INSTANCE;
    }

    NavigateBackAction(SearchPrinterActivity activity) {
        super(0);
        this.activity = activity;
    }
}
