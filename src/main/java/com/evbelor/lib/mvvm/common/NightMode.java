/*
 * Singleton that maps a night-mode setting stored in shared preferences to an AppCompatDelegate
 * mode; BaseActivity applies the result on attach and checks it on configuration changes.
 */
package com.evbelor.lib.mvvm.common;

import android.os.Build;

import androidx.appcompat.app.AppCompatDelegate;

import com.blankj.utilcode.util.SPUtils;

public final class NightMode {
    public static final NightMode instance = null;

    public static NightMode getSharedInstance() {
        return sharedInstance;
    }

    /**
     * Taken from the holder class, whose single instance is created when the holder is first
     * loaded.
     */
    private static final NightMode sharedInstance = SingletonHolder.getShared();

    private static final class SingletonHolder {
        static final SingletonHolder instance = null;

        private static final NightMode shared = new NightMode();

        static NightMode getShared() {
            return shared;
        }
    }

    public final int getNightMode() {
        // Read on every call without caching, so a newly saved value counts at once; 1 gives
        // light, 2 dark, and any other value a system-based mode.
        int nightMode = SPUtils.getInstance("NIGHT_MODE_SP", 0).getInt("NIGHT_MODE_CONFIG");
        switch (nightMode) {
            case 1: {
                return AppCompatDelegate.MODE_NIGHT_NO;
            }
            case 2: {
                return AppCompatDelegate.MODE_NIGHT_YES;
            }
            default: {
                return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                        ? AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                        : AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY;
            }
        }
    }
}
