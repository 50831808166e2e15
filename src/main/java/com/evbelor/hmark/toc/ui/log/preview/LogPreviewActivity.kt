/*
 * Shows one log file, named by the "log_path" route extra, as coloured HTML in an AgentWeb view,
 * and lets a tap on the title share that file. initView sets up the toolbar, the share click and
 * the web view, storing the AgentWeb instance. initData then reads the file on IO, formats each
 * line and loads the page through that instance. If logPath is null, initData shows a dialog whose
 * confirm button goes back instead.
 */
package com.evbelor.hmark.toc.ui.log.preview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.evbelor.hmark.toc.app.ToastPresets
import com.evbelor.hmark.toc.binding.ShareWebBaseBinding
import com.evbelor.hmark.toc.intl.R
import com.evbelor.hmark.toc.js.WebJsInterface
import com.evbelor.hmark.toc.widget.TipDialog
import com.evbelor.lib.mvvm.base.BaseVBActivity
import com.evbelor.lib.mvvm.util.setOnClickCompat
import com.just.agentweb.AgentWeb
import com.gyf.immersionbar.ImmersionBar
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Route(path = "/App/LogPreview")
class LogPreviewActivity : BaseVBActivity<ShareWebBaseBinding>(R.layout.log_preview_activity) {

  /**
   * Built only when the dialog is needed, which is the missing-path case in initData.
   */
  private val errorDialogLazy = lazy { TipDialog(this) }
  private var agentWeb: AgentWeb? = null

  /**
   * This is a plain public field, so the injector class can assign it from the intent extras.
   */
  @JvmField
  @Autowired(name = "log_path")
  var logPath: String? = null

  override fun initView() {
    ImmersionBar.with(this).run {
      statusBarColor(R.color.primary_color)
      statusBarDarkFont(true)
      init()
    }
    setSupportActionBar(binding.toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setDisplayShowTitleEnabled(false)
    binding.toolbar.setNavigationOnClickListener(BackClickListener(this))

    binding.titleText.setOnClickCompat {
      // From API 24, a file URI cannot be handed to another app, so a FileProvider content URI is
      // built under this app's package name plus a suffix. The suffix must match a provider
      // declared for the app. Older versions use a plain file URI.
      fun Activity.shareImage(file: File) {
        val intent = Intent(Intent.ACTION_SEND)
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
          FileProvider.getUriForFile(this,
            com.blankj.utilcode.util.Utils.getApp().packageName + ".hprtProvider", file)
        } else {
          Uri.fromFile(file)
        }
        intent.type = contentResolver.getType(uri)
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        // Starting only when some activity resolves the ACTION_SEND intent avoids
        // ActivityNotFoundException. Otherwise a warning toast is shown.
        if (intent.resolveActivity(packageManager) != null) {
          startActivity(intent)
        } else {
          ToastPresets.INSTANCE.warningToast.show(R.string.log_preview_share_fail)
        }
      }
      // The non-null assertion means this click expects logPath to have been injected.
      shareImage(File(logPath!!))
    }
    // Places a full-size web view in webContainer, with a coloured progress indicator and an error
    // layout for main-frame failures. WebJsInterface is exposed to page scripts under that name.
    agentWeb = AgentWeb.with(this)
      .setAgentWebParent(binding.webContainer,
        LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
      .useDefaultIndicator(ContextCompat.getColor(this, R.color.web_indicator_color))
      .setMainFrameErrorView(R.layout.web_status_error_layout, R.id.tvOpe)
      .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
      .addJavascriptInterface("WebJsInterface", WebJsInterface())
      .interceptUnkownUrl()
      .createAgentWeb()
      .ready()
      .get()
    // The wide viewport plus overview mode fit the page to the screen width at first. Pinch zoom
    // is enabled with the on-screen buttons hidden.
    agentWeb?.webCreator?.webView?.run {
      settings.useWideViewPort = true
      settings.loadWithOverviewMode = true
      settings.builtInZoomControls = true
      settings.displayZoomControls = false
      settings.setSupportZoom(true)
      overScrollMode = View.OVER_SCROLL_NEVER
    }
  }

  override fun initData() {
    // The early return skips loading entirely after the dialog is shown.
    if (logPath == null) {
      errorDialogLazy.value.run {
        setMessageRes(R.string.data_init_failed)
        setConfirmButton(R.string.i_know) { this@LogPreviewActivity.onBackPressed() }
        show()
      }
      return
    } else {
      lifecycleScope.launch(Dispatchers.Main) {
        // Because of the safe calls, nothing loads if agentWeb or its urlLoader is still null.
        agentWeb?.urlLoader?.run {
          withContext(Dispatchers.IO) {
            // LogLineFormatter HTML-escapes each line and wraps it in a paragraph. For example, a
            // line containing "E/YinTiao" becomes <p class=logE>…</p>, which the inline style
            // colours red. Lines matching no level get class log and render black.
            File(logPath!!).readLines().joinToString("\n", transform = LogLineFormatter)
          }.let { content ->
            loadDataWithBaseURL(null, """
                <html> 
                    <head>
                        <style>
                            .logD{ color:rgb(0,112,187); }
                            .logE{ color:rgb(255,0,6); }
                            .logI{ color:rgb(72,187,49); }
                            .logW{ color:rgb(187,187,35); }
                            .logV{ color:rgb(187,187,187); }
                            .logA{ color:rgb(143,0,5); }
                            .log { color:black; }
                        </style>
                    </head>
                    <body>
                        $content
                    </body>
                </html>
                """.trimIndent(),
              "text/html",
              Charsets.UTF_8.displayName(), null)
          }
        }
      }
    }
  }

  override fun initListeners() {
  }

  companion object {
    const val NONE = 0
  }
}
