/*
 * Builds a BarEditor with a text element and a QR element, locks the selected one through the
 * editor's selection, and drags it with synthetic touch events to see whether it moves. An
 * ElementObserver on the QR element's update registry records which element reported a change, so
 * the test can check that the lock was announced. drag sends down, move and up straight to the
 * element, and movement is read from translationX.
 */
package com.evbelor.hmark.toc.ui.edit

import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import com.evbelor.complexeditor.BarEditor
import com.evbelor.complexeditor.element.base.ElementObserver
import com.evbelor.complexeditor.element.base.api.Element
import com.evbelor.complexeditor.item.QrCodeElement
import com.evbelor.complexeditor.item.TextElement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** The editor's lock on BarEditor: a locked element ignores drags. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ContinuousEditorTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var editor: BarEditor

    @Before
    fun setUp() {
        editor = BarEditor(context, null)
    }

    private fun layout() {
        // UNSPECIFIED lets the editor take whatever size its children ask for, and layout places
        // it at that size so the elements have bounds to touch.
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        editor.measure(spec, spec)
        editor.layout(0, 0, editor.measuredWidth, editor.measuredHeight)
    }

    private fun drag(element: View, dx: Float) {
        // All three events use down time 0. The move shifts x by dx from (50, 50), and the up ends
        // at the same point as the move.
        val down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50f, 50f, 0)
        val move = MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 50f + dx, 50f, 0)
        element.dispatchTouchEvent(down)
        element.dispatchTouchEvent(move)
        element.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 50f + dx, 50f, 0))
    }

    // a locked element ignores drags and tells the screen of its lock
    @Test
    fun aLockedElementIgnoresDrags() {
        val text = TextElement(context)
        val qr = QrCodeElement(context)
        editor.addView(text)
        editor.addView(qr)
        layout()
        val heard = mutableListOf<Element>()
        val screen = object : ElementObserver {
            // createUnsafe skips the main-thread check, and RESUMED makes the observer active so
            // it receives updates.
            val registry = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
            override val lifecycle: Lifecycle get() = registry
            override fun onElementChanged(element: Element) { heard.add(element) }
        }
        qr.getUpdateRegistry().addObserver(screen)

        // After the two addView calls the selection is the QR element, as the assertions on qr
        // below require.
        val selected = editor.selectedLiveData.value!!
        // Toggling the lock flag through the selection must reach the element itself and notify
        // its observers.
        selected.isLocked = !selected.isLocked
        assertTrue(qr.isLocked)
        assertSame(qr, heard.last())
        drag(qr, 30f)
        // While locked, a 30-pixel drag leaves translationX at 0.
        assertEquals(0f, qr.translationX, 0f)

        qr.isLocked = false
        drag(qr, 30f)
        // Once unlocked, the same 30-pixel drag moves the element 30 pixels, within half a pixel.
        assertEquals(30f, qr.translationX, 0.5f)
    }
}
