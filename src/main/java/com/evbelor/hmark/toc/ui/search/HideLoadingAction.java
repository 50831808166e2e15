/*
 * When invoked, clears the activity's pending-scan flag by calling setPendingScan with false. It
 * does nothing else.
 */
package com.evbelor.hmark.toc.ui.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HideLoadingAction extends Lambda<Unit> implements Function0<Unit> {
    final SearchPrinterActivity activity;

    @Override
    public Unit invoke() {
        SearchPrinterActivity.setPendingScan(this.activity, false);
        return Unit.INSTANCE;
    }

    HideLoadingAction(SearchPrinterActivity activity) {
        super(0);
        this.activity = activity;
    }
}
