/*
 * Binds SettingsViewModel to the layout and wires each row. Navigation rows route through ARouter,
 * and the cache row asks for confirmation before viewModel.clearCache. The exit button calls
 * viewModel.logout. Results come back through uiState: errorMsg opens the shared TipDialog and
 * logoutSuccess closes the screen. The exit button's visibility follows App.userLiveData, apart
 * from uiState.
 */
package com.evbelor.hmark.toc.ui.settings

import android.app.Dialog
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.app.ToastPresets
import com.evbelor.hmark.toc.binding.AccountDestroyTipBinding
import com.evbelor.hmark.toc.binding.CacheClearDialogBinding
import com.evbelor.hmark.toc.binding.SettingsBinding
import com.evbelor.hmark.toc.intl.R
import com.evbelor.hmark.toc.widget.TipDialog
import com.evbelor.lib.mvvm.base.BaseVBActivity
import com.gyf.immersionbar.ImmersionBar
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Settings, opened from Mine's settings row: the account tip, the cache size and its clearing, the
 * update check, feedback, the language, the about page (privacy policy and service agreement) and
 * log-out. Log-out leaves the screen; Mine then shows the logged-out state through
 * App.userLiveData.
 */
@Route(path = "/App/Settings")
class SettingsActivity : BaseVBActivity<SettingsBinding>(R.layout.settings_activity) {
    private val viewModel: SettingsViewModel by viewModel()
    /**
     * Created at the first error and reused after that, so a later error replaces the message in
     * the same dialog.
     */
    private val messageDialog by lazy { TipDialog(this) }

    override fun initView() {
        // Gives the status bar the primary color with dark icons. init applies both settings.
        ImmersionBar.with(this).run {
            statusBarColor(R.color.primary_color)
            statusBarDarkFont(true)
            init()
        }
        // The layout reads its values from the view model.
        binding.setItem(viewModel)
        setSupportActionBar(binding.toolbar)
        // The up arrow is kept while the action bar title is hidden. The arrow's click is handled
        // below as a back press.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.llAccount.setOnClickListener { showAccountTip() }
        binding.llCache.setOnClickListener { showCacheClear() }
        binding.llCheckUpdate.setOnClickListener {
            // The flag and the update come from the remote config check the view model ran.
            val updateInfo = viewModel.updateInfo
            if (updateInfo != null) {
                ARouter.getInstance().build("/App/AppUpdate")
                    .withParcelable("updateInfo", updateInfo)
                    .navigation(this, 1347)
            } else {
                // With no update pending, only a toast saying the app is current is shown.
                ToastPresets.INSTANCE.setTextRes(
                    ToastPresets.INSTANCE.primaryToast, R.string.settings_already_latest_version
                )
            }
        }
        binding.llFeedback.setOnClickListener {
            ARouter.getInstance().build("/App/FeedbackMain").navigation()
        }
        binding.llLanguage.setOnClickListener {
            ARouter.getInstance().build("/App/SwitchLanguage").navigation()
        }
        binding.llPrivacy.setOnClickListener {
            ARouter.getInstance().build("/App/About").navigation()
        }
        // The outcome arrives through uiState, not as a return value.
        binding.btnExit.setOnClickListener { viewModel.logout() }
    }

    override fun initListeners() {
        // Log-out is offered only while somebody is logged in.
        App.userLiveData.observe(this) {
            // GONE also frees the space the button took.
            binding.btnExit.visibility = if (it == null) View.GONE else View.VISIBLE
        }
        viewModel.uiState.observe(this) { state ->
            state.errorMsg?.let {
                messageDialog.setMessage(it)
                messageDialog.setConfirmButton(R.string.i_know)
                messageDialog.show()
            }
            // Finishing returns to the screen below, which is Mine when the screen was opened from
            // there.
            if (state.logoutSuccess) {
                finish()
            }
        }
    }

    /**
     * Empty, because the layout gets its values from the view model through the binding set in
     * initView.
     */
    override fun initData() {
    }

    private fun showAccountTip() {
        // A new dialog on every tap, and its only button closes it.
        val dialog = Dialog(this, R.style.CommonDialogStyle)
        val tipBinding = AccountDestroyTipBinding.inflate(layoutInflater)
        dialog.setContentView(tipBinding.root)
        tipBinding.tvOperation.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    private fun showCacheClear() {
        // Built on every tap. Cancelling leaves the cache untouched.
        val dialog = Dialog(this, R.style.CommonDialogStyle)
        val clearBinding = CacheClearDialogBinding.inflate(layoutInflater)
        dialog.setContentView(clearBinding.root)
        clearBinding.tvCancel.setOnClickListener { dialog.dismiss() }
        clearBinding.tvConfirm.setOnClickListener {
            // Dismissed before clearing starts, so the dialog is already gone while the view model
            // works.
            dialog.dismiss()
            viewModel.clearCache()
        }
        dialog.show()
    }
}
