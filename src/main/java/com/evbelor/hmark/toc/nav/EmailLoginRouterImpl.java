package com.evbelor.hmark.toc.nav;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The EmailLoginRouterImpl is an Implement of the EmailLoginRouter, for adjust to email page.
 */
public final class EmailLoginRouterImpl implements EmailLoginRouter {

    @Override
    public void navigate() {
        // ARouter resolves this path string, so it must match the route registered for the target
        // page.
        ARouter.getInstance().build("/AppINTL/EmailLogin").navigation();
    }
}
