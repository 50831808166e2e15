/*
 * ARouter navigation callback that finishes the activity when navigation reaches its target.
 */
package com.evbelor.hmark.toc.ui.search;

import com.alibaba.android.arouter.facade.Postcard;
import com.evbelor.lib.mvvm.common.EmptyNavigationCallback;

public final class FinishOnArrivalListener extends EmptyNavigationCallback {
    final SearchPrinterActivity activity;

    @Override
    public void onArrival(Postcard postcard) {
        // Only onArrival is overridden in this class.
        this.activity.finish();
    }

    FinishOnArrivalListener(SearchPrinterActivity activity) {
        super();
        this.activity = activity;
    }
}
