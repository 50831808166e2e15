/*
 * Base screen that applies the saved language and night mode when its context is attached, and
 * re-creates itself on configuration changes if the night mode is not fixed. On creation it either
 * routes away through ARouter on first launch or injects routed fields and calls the subclass's
 * initLayout.
 */
package com.evbelor.lib.mvvm.base;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;

import com.evbelor.lib.mvvm.common.AppLaunch;
import com.evbelor.lib.mvvm.common.NightMode;

public abstract class BaseActivity extends KeyboardActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        // The wrapped context from LanguageUtils becomes the base, so resources resolve in the
        // chosen language.
        super.attachBaseContext(com.blankj.utilcode.util.LanguageUtils.attachBaseContext(newBase));
        AppCompatDelegate.setDefaultNightMode(NightMode.getSharedInstance().getNightMode());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int nightMode = NightMode.getSharedInstance().getNightMode();
        // Only follow-system or battery-based modes depend on the device, so only they recreate to
        // pick up the new theme.
        if (nightMode != AppCompatDelegate.MODE_NIGHT_YES && nightMode != AppCompatDelegate.MODE_NIGHT_NO) {
            recreate();
        }
    }

    public abstract void initLayout();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On first launch, when the intent carries no extras, route to the stored target
        // path; this screen then never runs initLayout.
        if (AppLaunch.isFirstLaunch() && getIntent().getExtras() == null) {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build(AppLaunch.getTargetPath()).navigation();
        } else {
            // Injection comes first so routed extras are already in fields when initLayout reads
            // them.
            com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
            initLayout();
        }
    }
}
