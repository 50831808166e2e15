/*
 * An application base that, in each process it starts in, sets up MMKV storage in an mmkv folder
 * under the files directory. From API 28 it also gives WebView a data directory suffix for that
 * process.
 */
package com.evbelor.lib.mvvm.app;

import android.os.Build;
import android.webkit.WebView;

import androidx.multidex.MultiDexApplication;

import com.blankj.utilcode.util.ProcessUtils;
import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.Intrinsics;

public class BaseApplication extends MultiDexApplication {
    private static volatile boolean initialized = false;

    public static final boolean getInitialized() {
        return initialized;
    }

    public static final void setInitialized(boolean initialized) {
        BaseApplication.initialized = initialized;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MMKV.initialize(this, Intrinsics.stringPlus(this.getFilesDir().getAbsolutePath(), "/mmkv"));
        if (Build.VERSION.SDK_INT >= 28) {
            // The process name keeps each process's WebView data apart, and it has to be set
            // before any WebView is created.
            WebView.setDataDirectorySuffix(ProcessUtils.getCurrentProcessName());
        }
    }
}
