/*
 * initLayout reads the AppUpdateInfo extra and fills the title, the joined message lines and the
 * two buttons. Without the extra the screen finishes at once. updateInfo is kept in a field for
 * onBackPressed, which ignores back while isForce is true.
 */
package com.evbelor.hmark.toc.ui.update.app

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SPUtils
import com.evbelor.hmark.toc.intl.R
import com.evbelor.hmark.toc.model.bean.AppUpdateInfo
import com.evbelor.lib.mvvm.base.BaseActivity

/**
 * Tells about a newer app version (extra updateInfo; opened with request 1347 by the splash and by
 * the settings' update row). "Update" opens the download page; "ignore" remembers the version so
 * the splash skips it next time, and is not offered when the update is forced. A forced update
 * cannot be left with the back key.
 */
@Route(path = "/App/AppUpdate")
class AppUpdateActivity : BaseActivity() {
    private var updateInfo: AppUpdateInfo? = null

    override fun initLayout() {
        setContentView(R.layout.app_update_activity)
        val info = intent.getParcelableExtra<AppUpdateInfo>("updateInfo")
        if (info == null) {
            finish()
            return
        }
        updateInfo = info
        findViewById<TextView>(R.id.tvTitle)!!.text = info.title
        // Each entry gets its own line; for example, two messages give two lines.
        findViewById<TextView>(R.id.tvContent)!!.text = info.updateMsgList.joinToString("\n")
        findViewById<View>(R.id.tvConfirm)!!.setOnClickListener {
            // The link opens in whichever app handles it, and this screen stays open, so a forced
            // update still blocks the app.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(info.apkUrl)))
        }
        val ignore = findViewById<View>(R.id.tvCancel)!!
        ignore.visibility = if (info.isForce) View.GONE else View.VISIBLE
        ignore.setOnClickListener {
            // The key the splash's update check reads.
            SPUtils.getInstance("", 0).put("tag_ignore_app_update_${info.versionCode}", true)
            // RESULT_CANCELED reports the skip. The splash goes home on any result code.
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    override fun onBackPressed() {
        // A null updateInfo counts as not forced, so back works normally.
        if (updateInfo?.isForce != true) {
            super.onBackPressed()
        }
    }
}
