package com.evbelor.hmark.toc.nav;

import com.alibaba.android.arouter.facade.Postcard;
import com.blankj.utilcode.util.ActivityUtils;
import com.evbelor.hmark.toc.ui.splash.SplashActivity;
import com.evbelor.lib.mvvm.common.EmptyNavigationCallback;

/**
 * Navigation callback that acts on the splash activity once the target page is reached.
 */
final class SplashArrivalCallback extends EmptyNavigationCallback {
    SplashArrivalCallback() {
    }

    /**
     * ARouter calls this once the target page is reached. Other navigation events keep
     * EmptyNavigationCallback's handling.
     */
    @Override
    public void onArrival(Postcard postcard) {
        ActivityUtils.finishToActivity(SplashActivity.class, true);
    }
}
