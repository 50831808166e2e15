/*
 * Maps each group name to its group table so ARouter can load groups on demand: "/App/Main" takes
 * its first segment "App" and loads ARouter$$Group$$App.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The app's route groups (the first segment of each path), written by hand in the form of
 * ARouter's generated root table. A new group needs one line here and its group table.
 */
public class ARouter$$Root$$app implements IRouteRoot {
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        routes.put("App", ARouter$$Group$$App.class);
        routes.put("AppINTL", ARouter$$Group$$AppINTL.class);
    }
}
