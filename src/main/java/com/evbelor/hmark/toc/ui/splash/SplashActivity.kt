/*
 * Decides when the start chain may run. With consent already stored it runs at once; otherwise it
 * waits for the user to agree, and refusing closes the screen. Each SplashUiState shows its error
 * as a toast, and a ready state launches checkAppUpdate. When the update page opened with request
 * 1347 returns, onActivityResult goes on home. The companion gives that check access to startTime
 * and the handler.
 */
package com.evbelor.hmark.toc.ui.splash

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.evbelor.hmark.toc.binding.ImageTripleBaseBinding
import com.evbelor.hmark.toc.config.MmkvStore
import com.evbelor.hmark.toc.intl.R
import com.evbelor.hmark.toc.nav.StartupHandler
import com.evbelor.hmark.toc.widget.PolicyAgreementDialog
import com.evbelor.lib.mvvm.base.BaseVBActivity
import com.evbelor.lib.mvvm.common.AppLaunch
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The launcher: shows the splash layout, asks for the policy consent once, runs the start chain of
 * SplashViewModel and, when it is ready, checks for an app update and goes on to the model
 * selection or the main page (StartupHandler.navigateHome; SplashArrivalCallback finishes this
 * screen on arrival).
 */
class SplashActivity : BaseVBActivity<ImageTripleBaseBinding>(R.layout.splash_activity) {

    /**
     * Taken when the activity is constructed, before onCreate. The minimum display time is
     * measured from this moment.
     */
    private val startTime = System.currentTimeMillis()

    private val splashViewModel: SplashViewModel by viewModel()

    private val startupHandler: StartupHandler by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Started from the launcher, this screen is the app's first; BaseActivity re-routes only
        // a screen that the system restores first.
        AppLaunch.markLaunched()
        // markLaunched must come before super.onCreate, where BaseActivity makes its re-routing
        // check.
        super.onCreate(savedInstanceState)
    }

    override fun initListeners() {
        splashViewModel.getConnectState().observe(this) { state ->
            state.msg?.let { ToastUtils.showShort(it) }
            if (state.ready) {
                // Runs in the lifecycle scope, so the check is cancelled if the screen is
                // destroyed first.
                lifecycleScope.launch { checkAppUpdate(this@SplashActivity) }
            }
        }
    }

    override fun initView() {
    }

    override fun initData() {
        if (MmkvStore.hasAcceptedPolicy()) {
            splashViewModel.initData()
        } else {
            // The callback gets true for agree and false for refuse.
            PolicyAgreementDialog { agreed ->
                if (agreed) {
                    MmkvStore.isPolicyAccepted()
                    // The start chain starts only after consent, the same as on the direct path
                    // above.
                    splashViewModel.initData()
                } else {
                    // Refusing finishes the first screen, so the app shows nothing further.
                    finish()
                }
            }.show(supportFragmentManager, "policy")
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The update page (opened by checkAppUpdate) returns here when it is left.
        if (requestCode == 1347) {
            // Home is reached whatever the update page's result code is, whether the update was
            // ignored or the page was left some other way.
            startupHandler.navigateHome()
        }
    }

    companion object {
        /** When the splash screen was created; checkAppUpdate keeps it up for at least 1250 ms. */
        @JvmStatic
        fun startTimeOf(activity: SplashActivity): Long = activity.startTime

        /** The start handler that goes on from the splash screen. */
        @JvmStatic
        fun repositoryOf(activity: SplashActivity): StartupHandler = activity.startupHandler
    }
}
