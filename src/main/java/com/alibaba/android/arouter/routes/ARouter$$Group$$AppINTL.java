/*
 * Loads the four international-flavour routes when a path starting "/AppINTL/" is first requested.
 * The group name must match both the path prefix and the key in ARouter$$Root$$app.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evbelor.hmark.toc.router.RouteTables;

import java.util.Map;

/**
 * The routes of group "AppINTL" (the international flavour's screens), one line per route; see
 * ARouter$$Group$$App.
 */
public class ARouter$$Group$$AppINTL implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        RouteTables.activity(atlas, "/AppINTL/EmailLogin", "com.evbelor.hmark.toc.ui.login.pwd.PwdLoginActivity");
        RouteTables.activity(atlas, "/AppINTL/ForgetPwd", "com.evbelor.hmark.toc.ui.forget.ForgetPwdActivity");
        RouteTables.activity(atlas, "/AppINTL/Register", "com.evbelor.hmark.toc.ui.register.RegisterActivity");
        // The path reads SelectModel while the activity is SeriesSelectActivity; callers navigate
        // by the path text.
        RouteTables.activity(atlas, "/AppINTL/SelectModel", "com.evbelor.hmark.toc.ui.series.SeriesSelectActivity");
    }
}
