package com.evbelor.hmark.toc.ui.edit

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.evbelor.hmark.toc.config.MmkvStore
import com.evbelor.hmark.toc.model.bean.LabelAttr
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The label-size screen: type a custom label size (J19), checked against the model's range. */
@RunWith(RobolectricTestRunner::class)
class LabelEditorJobsTest {

    @Test
    fun typedLabelSizeIsCheckedKeptForTheModelAndReturned() {
        val model = "HPRT Q2"
        val intent = Intent(RuntimeEnvironment.getApplication(), LabelAttrInputActivity::class.java)
            .putExtra("printer_model", model)
        val activity = Robolectric.buildActivity(LabelAttrInputActivity::class.java, intent).setup().get()
        // The screen is opened from the label editor, so leaving it does not ask to exit the app.
        shadowOf(activity).setIsTaskRoot(false)
        val binding = activity.binding

        // 30 mm is outside this model's 1-15 mm height range: nothing is kept, the screen stays.
        binding.etWidth.setText("40")
        binding.etHeight.setText("30")
        binding.btnSave.performClick()
        assertFalse(activity.isFinishing)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        binding.etHeight.setText("12")
        binding.btnSave.performClick()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val attr = shadowOf(activity).resultIntent.getParcelableExtra<LabelAttr>("label_attr")!!
        assertEquals(40, attr.labelWidth)
        assertEquals(12, attr.labelHeight)
        assertEquals(40, MmkvStore.getHistoryLabelWidth(model))
        assertEquals(12, MmkvStore.getHistoryLabelHeight(model))
    }
}
