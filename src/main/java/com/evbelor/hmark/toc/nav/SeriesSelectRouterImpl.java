package com.evbelor.hmark.toc.nav;

import com.blankj.utilcode.util.ActivityUtils;
import com.evbelor.hmark.toc.ui.series.SeriesSelectActivity;

/**
 * The SeriesSelectRouterImpl is an Implement of SeriesSelectRouter, for adjust to printer series select page.
 */
public final class SeriesSelectRouterImpl implements SeriesSelectRouter {

    /**
     * Goes through ActivityUtils with the activity class, not through ARouter, so no route path is
     * involved.
     */
    @Override
    public void navigate() {
        ActivityUtils.finishToActivity(SeriesSelectActivity.class, false);
    }
}
