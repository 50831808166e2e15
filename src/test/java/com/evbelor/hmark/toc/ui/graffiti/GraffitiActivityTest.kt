package com.evbelor.hmark.toc.ui.graffiti

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import com.evbelor.hmark.toc.binding.GraffitiBinding
import com.evbelor.hmark.toc.ui.await
import com.evbelor.hmark.toc.widget.Sketchpad
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GraffitiActivityTest {

    private fun touch(pad: Sketchpad, action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        val event = MotionEvent.obtain(now, now, action, x, y, 0)
        pad.dispatchTouchEvent(event)
        event.recycle()
    }

    // J25: a drawn stroke is saved as a PNG and handed back to the editor
    @Test
    fun aDrawnStrokeComesBackToTheEditorAsAPng() {
        loadKoinModules(module { viewModel { GraffitiViewModel() } })
        // as ARouter starts it: with an (empty) extras bundle
        val intent = Intent(RuntimeEnvironment.getApplication(), GraffitiActivity::class.java).putExtras(Bundle())
        val activity = Robolectric.buildActivity(GraffitiActivity::class.java, intent).setup().get()
        val binding = activity.binding as GraffitiBinding
        val pad = binding.sketchpad
        pad.layout(0, 0, 400, 400)

        touch(pad, MotionEvent.ACTION_DOWN, 100f, 100f)
        touch(pad, MotionEvent.ACTION_MOVE, 150f, 120f)
        touch(pad, MotionEvent.ACTION_MOVE, 200f, 140f)
        touch(pad, MotionEvent.ACTION_UP, 250f, 160f)
        assertTrue(binding.sampleText.isEnabled)

        binding.titleText.performClick()
        // the result is set before the screen goes back (a root activity is not finished by a back press)
        val shadow = shadowOf(activity)
        await { shadow.resultIntent }
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        val bitmap = BitmapFactory.decodeFile(shadow.resultIntent.getStringExtra("Graffiti"))
        // cut to the stroke: about 150 wide and 60 high plus the pen width, not the whole pad
        assertTrue(bitmap.width in 151..399)
        assertTrue(bitmap.height in 61..399)
    }
}
