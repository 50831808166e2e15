/*
 * Chooses the screen after splash: the app_update_info remote config is parsed into an
 * AppUpdateInfo and kept only if its versionCode exceeds the installed one. It then opens on the
 * update screen for a result, unless that version was ignored and is not forced. Otherwise, or on
 * any config or parse failure, home opens once the splash minimum has passed.
 */
package com.evbelor.hmark.toc.ui.splash

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.evbelor.hmark.toc.model.bean.AppUpdateInfo
import com.umeng.cconfig.UMRemoteConfig
import kotlinx.coroutines.delay

internal suspend fun checkAppUpdate(activity: SplashActivity) {
    val updateInfo = try {
        UMRemoteConfig.getInstance().getConfigValue("app_update_info")?.let { config ->
            GsonUtils.fromJson(config, AppUpdateInfo::class.java)
                ?.takeIf { it.versionCode > com.blankj.utilcode.util.AppUtils.getAppVersionCode() }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
    // an ignored update is only skipped when it is not forced
    updateInfo?.takeIf {
        !SPUtils.getInstance("", 0).getBoolean("tag_ignore_app_update_${it.versionCode}", false) || it.isForce
    }?.let {
        ARouter.getInstance()
            .build("/App/AppUpdate")
            .withParcelable("updateInfo", it)
            .navigation(activity, 1347)
    } ?: run {
        // keep the splash screen visible for at least 1250 ms
        val duration = 1250 - (System.currentTimeMillis() - SplashActivity.startTimeOf(activity))
        HPRTAndroidSDK.BindingAdapters.log("duration -> $duration")
        // With 400 ms elapsed, duration is 850 and the splash waits that long; past 1250 ms it is
        // negative and home opens at once.
        if (duration > 0) {
            delay(duration)
        }
        SplashActivity.repositoryOf(activity).navigateHome()
    }
}
