/*
 * Process-wide launch flag and route path kept in static fields; isFirstLaunch stays true until
 * markLaunched is called, and nothing resets the flag.
 */
package com.evbelor.lib.mvvm.common;

public final class AppLaunch {
    private static volatile int launched;

    public static boolean isFirstLaunch() {
        return launched == 0;
    }

    public static String getTargetPath() {
        return targetPath;
    }

    public static void setTargetPath(String s) {
        targetPath = s;
    }

    public static void markLaunched() {
        launched = 1;
    }

    private static String targetPath = "";
}
