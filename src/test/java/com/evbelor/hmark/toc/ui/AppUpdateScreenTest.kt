/*
 * Drives the app's start against a remote-config file the test writes. offer() writes an
 * app_update_info entry and points the config file property at that file; startApp and
 * StartDriver.launch then start the app, and the screen they return is checked. The run goes
 * unforced, ignored, relaunched, then forced. @After clears the property and deletes the file, so
 * later tests see no update.
 */
package com.evbelor.hmark.toc.ui

import android.view.View
import android.widget.TextView
import com.evbelor.hmark.toc.ui.splash.StartDriver
import com.umeng.cconfig.UMRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The app update told at start: the remote config's update opens at the splash; an ignored one is skipped unless forced. */
@RunWith(RobolectricTestRunner::class)
class AppUpdateScreenTest {
    /**
     * Each test instance gets one temporary file, which every offer rewrites.
     */
    private val config = File.createTempFile("remote-config", ".properties")

    private fun offer(force: Boolean) {
        config.writeText("app_update_info={\"isForce\":$force,\"title\":\"Version 9\",\"versionCode\":99999," +
            "\"apkUrl\":\"https://example.test/app.apk\",\"updateMsgList\":[\"Faster printing\"]}\n")
        // Moves the file's modification time into the future, one more second for a forced offer,
        // so the two writes in one test never share a timestamp.
        config.setLastModified(System.currentTimeMillis() + (if (force) 2000 else 1000))
        System.setProperty(UMRemoteConfig.CONFIG_FILE_PROPERTY, config.path)
    }

    @After
    fun noUpdate() {
        System.clearProperty(UMRemoteConfig.CONFIG_FILE_PROPERTY)
        config.delete()
    }

    @Test
    fun anIgnoredUpdateIsSkippedUnlessForced() {
        offer(force = false)
        val update = startApp()
        assertEquals("AppUpdateActivity", update.javaClass.simpleName)
        // tvContent shows the offer's message list, and its single entry is expected to be the
        // whole text.
        assertEquals("Faster printing", (StartDriver.find(update.window.decorView, "tvContent") as TextView).text.toString())

        // Cancelling ignores this update, so the next launch goes straight to MainActivity.
        update.tap("tvCancel")
        assertEquals("MainActivity", StartDriver.launch().javaClass.simpleName)

        offer(force = true)
        val forced = StartDriver.launch()
        assertEquals("AppUpdateActivity", forced.javaClass.simpleName)
        // A forced update hides the cancel button, so the user cannot ignore it.
        assertEquals(View.GONE, StartDriver.find(forced.window.decorView, "tvCancel")!!.visibility)
    }
}
