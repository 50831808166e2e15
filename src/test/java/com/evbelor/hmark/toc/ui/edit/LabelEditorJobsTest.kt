/*
 * Tests the label size screen that the label editor's title opens. An out-of-range height is
 * refused. A valid size is then stored per model in MmkvStore, returned with RESULT_OK and shown
 * in the editor's info line. The order matters: the refused save comes first, then a one-second
 * idle, then the valid save.
 */
package com.evbelor.hmark.toc.ui.edit

import android.app.Activity
import android.os.Looper
import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.config.MmkvStore
import com.evbelor.hmark.toc.ui.returnTo
import com.evbelor.hmark.toc.ui.splash.StartDriver
import com.evbelor.hmark.toc.ui.startApp
import com.evbelor.hmark.toc.ui.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The label editor's size screen, from the main screen: type a custom label size, checked against the model's range. */
@RunWith(RobolectricTestRunner::class)
class LabelEditorJobsTest {

    @Test
    fun typedLabelSizeIsCheckedKeptForTheModelAndReturned() {
        val model = "HPRT Q2"
        val main = startApp()
        App.messageLiveData.value = model
        val editor = main.tap("slLabel") as EditLabelActivity
        // The label editor's title opens the label size screen.
        editor.binding.tvTitle.performClick()
        val activity = StartDriver.follow(editor) as LabelAttrInputActivity
        // The screen is opened from the label editor, so leaving it does not ask to exit the app.
        shadowOf(activity).setIsTaskRoot(false)
        val binding = activity.binding

        // 30 mm is outside this model's 1-15 mm height range: nothing is kept, the screen stays.
        binding.etWidth.setText("40")
        binding.etHeight.setText("30")
        binding.btnSave.performClick()
        // The refused save leaves the screen open.
        assertFalse(activity.isFinishing)

        // Lets queued main-looper work and a second of time pass before the next save tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        binding.etHeight.setText("12")
        binding.btnSave.performClick()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // Width and height are stored under the model name, so each model keeps its own history.
        assertEquals(40, MmkvStore.getHistoryLabelWidth(model))
        assertEquals(12, MmkvStore.getHistoryLabelHeight(model))
        // returnTo brings the editor back; its info line then shows the stored size as width ×
        // height.
        activity.returnTo(editor)
        assertEquals("40 × 12 mm", editor.binding.tvInfo.text.toString())
    }
}
