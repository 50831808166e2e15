/*
 * Backs a settings screen. On creation it reads an update descriptor from remote config on a
 * background dispatcher and publishes whether that update is newer than the installed build. It
 * then measures the app cache directory into a readable size string. Clearing the cache deletes
 * the directory and measures it again, so the shown size follows each clear. Logout reports its
 * outcome through uiState.
 */
package com.evbelor.hmark.toc.ui.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.repository.UserRepository
import com.evbelor.hmark.toc.intl.R
import com.evbelor.hmark.toc.model.bean.AppUpdateInfo
import com.evbelor.lib.mvvm.base.BaseViewModel
import com.evbelor.lib.mvvm.observable.BooleanObservable
import com.evbelor.lib.mvvm.observable.StringObservable
import com.umeng.cconfig.UMRemoteConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

class SettingsViewModel(private val userRepository: UserRepository) : BaseViewModel() {
    val updateAvailable = BooleanObservable(false)
    /**
     * Shows a querying placeholder until calcCache sets the measured size.
     */
    val cacheSize = StringObservable(App.CONTEXT.getString(R.string.query_ing))

    /** The update the remote config offers, null while none is newer than this app. */
    var updateInfo: AppUpdateInfo? = null
        private set

    private val _uiState = MutableLiveData<SettingsUiState>()
    val uiState: LiveData<SettingsUiState> get() = _uiState

    init {
        launch {
            withContext(Dispatchers.Default) {
                // An update is available only when the remote config names a newer version code
                val appUpdateInfo = try {
                    val json =
                        UMRemoteConfig.getInstance().getConfigValue("app_update_info")
                    if (json == null) {
                        null
                    } else {
                        val appUpdateInfo = GsonUtils.fromJson(json, AppUpdateInfo::class.java)
                        // A null parse result, or a versionCode not above the installed one, both
                        // count as no update; remote 12 against installed 12 gives null.
                        if (appUpdateInfo == null || appUpdateInfo.versionCode <= AppUtils.getAppVersionCode()) {
                            null
                        } else appUpdateInfo
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                updateInfo = appUpdateInfo
                updateAvailable.setBoolean(appUpdateInfo != null)
            }
            // Runs only after the update check, because it follows the withContext block in the
            // same coroutine.
            calcCache()
        }
    }

    private fun calcCache() {
        launch {
            withContext(Dispatchers.Default) {
                val cacheDir = App.CONTEXT.cacheDir
                if (!cacheDir.exists()) {
                    cacheDir.mkdirs()
                }
                // Walks subdirectories recursively and sums only regular files, so directories add
                // nothing.
                val size = cacheDir.walkTopDown().filter { it.isFile }.sumOf { it.length() }
                // f1 is kilobytes and f2 megabytes; 3,145,728 bytes gives f1 3072 and f2 3.0,
                // which picks the MB string.
                val f1 = size * 1f / 1024
                val f2 = f1 / 1024
                val sizeString = if (size == 0L) {
                    "0.0M"
                } else if (f2.toInt() > 0) {
                    App.CONTEXT.getString(R.string.cache_size_mb, f2)
                } else if (f1.toInt() > 0) {
                    App.CONTEXT.getString(R.string.cache_size_kb, f1)
                } else {
                    // Reached for a nonempty cache under 1024 bytes; 500 bytes gives f1 about
                    // 0.49.
                    App.CONTEXT.getString(R.string.cache_size_zero)
                }
                cacheSize.set(sizeString)
            }
        }
    }

    fun clearCache() {
        launch {
            withContext(Dispatchers.IO) {
                val cacheDir = App.CONTEXT.cacheDir
                if (!cacheDir.exists()) {
                    cacheDir.mkdirs()
                }
                // Deletes the cache directory itself as well; calcCache recreates it with mkdirs
                // before measuring.
                cacheDir.deleteRecursively()
            }
            calcCache()
        }
    }

    fun logout() {
        launch {
            // The userId is passed as is, null when no user is stored.
            userRepository.removeUser(App.userLiveData.value?.userId)
                .catch {
                    it.printStackTrace()
                    _uiState.value = SettingsUiState(
                        it.message ?: App.CONTEXT.getString(R.string.settings_logout_fail)
                    )
                }.collectLatest {
                    // Only true clears the shared user; false keeps the user and reports failure.
                    if (it) {
                        App.userLiveData.value = null
                        _uiState.value = SettingsUiState(logoutSuccess = true)
                    } else {
                        _uiState.value = SettingsUiState(
                            App.CONTEXT.getString(R.string.settings_logout_fail)
                        )
                    }
                }
        }
    }
}
