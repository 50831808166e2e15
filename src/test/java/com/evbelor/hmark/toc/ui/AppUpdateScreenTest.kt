package com.evbelor.hmark.toc.ui

import android.content.Intent
import com.blankj.utilcode.util.SPUtils
import com.evbelor.hmark.toc.intl.R
import com.evbelor.hmark.toc.model.bean.AppUpdateInfo
import com.evbelor.hmark.toc.ui.update.app.AppUpdateActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import android.view.View
import android.widget.TextView

/** The app update screen (J02): shows the update and remembers an ignored version. */
@RunWith(RobolectricTestRunner::class)
class AppUpdateScreenTest {
    @Test
    fun ignoringAnUpdateRemembersItsVersion() {
        val info = AppUpdateInfo(false, "Version 9", 9, "https://example.test/app.apk", listOf("Faster printing"))
        val intent = Intent(RuntimeEnvironment.getApplication(), AppUpdateActivity::class.java)
            .putExtra("updateInfo", info)
        val activity = Robolectric.buildActivity(AppUpdateActivity::class.java, intent).setup().get()

        assertEquals("Faster printing", activity.findViewById<TextView>(R.id.tvContent)!!.text.toString())
        activity.findViewById<View>(R.id.tvCancel)!!.performClick()

        assertTrue(SPUtils.getInstance("", 0).getBoolean("tag_ignore_app_update_9", false))
        assertTrue(activity.isFinishing)
    }
}
