/*
 * Two static helpers feed ARouter by hand. seed stores the class names of the route tables in
 * ARouter's cache preferences along with the installed version name and code. activity puts one
 * activity's RouteMeta into a group map. Because the cached list counts only while the stored
 * version matches the installed one, seed writes both together.
 */
package com.evbelor.hmark.toc.router;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

/**
 * Lets ARouter find its route tables without a dex file. ARouter.init normally lists the classes
 * of package com.alibaba.android.arouter.routes by scanning the app's dex files; when the app is
 * neither in ARouter's debug mode nor a new version, it reads that list from its cache instead
 * (SharedPreferences "SP_AROUTER_CACHE", key "ROUTER_MAP", checked against LAST_VERSION_NAME and
 * LAST_VERSION_CODE). seed writes the list and the current version there before ARouter.init.
 */
public final class RouteTables {
    private static final String ROUTES = "com.alibaba.android.arouter.routes.";

    /** The app's tables and those arouter-api brings for its own services. */
    private static final String[] TABLES = {
            ROUTES + "ARouter$$Root$$app",
            ROUTES + "ARouter$$Interceptors$$app",
            ROUTES + "ARouter$$Root$$arouterapi",
            ROUTES + "ARouter$$Providers$$arouterapi"
    };

    private RouteTables() {
    }

    public static void seed(Context context) {
        PackageInfo info;
        try {
            // The app's own package is looked up; its NameNotFoundException is not expected and is
            // rethrown unchecked.
            info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // ARouter.init in the same process sees the new values right away.
        context.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
                .putStringSet("ROUTER_MAP", new HashSet<>(Arrays.asList(TABLES)))
                .putString("LAST_VERSION_NAME", info.versionName)
                .putInt("LAST_VERSION_CODE", info.versionCode)
                .apply();
    }

    /**
     * Adds an activity route as ARouter's generated group tables do. The class is looked up by
     * name, so a screen that is not in the build yet is left out of the table.
     */
    public static void activity(Map<String, RouteMeta> atlas, String path, String className) {
        Class<?> destination;
        try {
            destination = Class.forName(className);
        } catch (ClassNotFoundException e) {
            return;
        }
        // The group is the first path segment: "/App/LabelEditor" gives "App". A path with no
        // second slash makes indexOf return -1, and substring then throws.
        String group = path.substring(1, path.indexOf('/', 1));
        // Stored under the full path in a map, so a second call with the same path replaces the
        // earlier route.
        atlas.put(path, RouteMeta.build(RouteType.ACTIVITY, destination, path, group, null, -1, Integer.MIN_VALUE));
    }
}
