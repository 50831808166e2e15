package com.evbelor.hmark.toc.ui.splash

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.EditText
import com.evbelor.complexeditor.BarEditor
import com.evbelor.complexeditor.element.base.ElementView
import com.evbelor.complexeditor.item.BarcodeElement
import com.evbelor.complexeditor.item.ImageFilterElement
import com.evbelor.complexeditor.item.QrCodeElement
import com.evbelor.complexeditor.item.TextElement
import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.config.MmkvStore
import com.evbelor.hmark.toc.ui.await
import com.evbelor.hmark.toc.ui.edit.EditHorizontalActivity
import com.evbelor.hmark.toc.ui.edit.EditLabelActivity
import com.evbelor.hmark.toc.ui.edit.attr.code.CodeAttrFragment
import com.evbelor.hmark.toc.ui.edit.attr.code.CodeBarAttrFragment
import com.evbelor.hmark.toc.ui.edit.attr.code.QrCodeFragment
import com.evbelor.hmark.toc.ui.edit.attr.text.TextAttrFragment2
import com.evbelor.hmark.toc.ui.home
import com.evbelor.hmark.toc.ui.startApp
import com.evbelor.hmark.toc.widget.InputContentPopup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The Home tab's buttons open the label editor and the tape editor for the chosen model;
 * the label editor's code tab adds a typed QR code and barcode, the tape editor's text takes a
 * typed content on a double tap and a new text on the label editor is sized to its label;
 * in each a picture comes in through the editor's picture button and the picture-selector stand-in,
 * and the selected element goes through its top-left handle.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditorsFromHomeTest {

    /** The main screen with the model chosen; taps the Home tab's button and returns the editor it opens. */
    private fun openFromHome(model: String, button: String): Activity {
        val main = startApp()
        App.messageLiveData.value = model
        StartDriver.find(main.home(), button).performClick()
        return StartDriver.follow(main)
    }

    /** Answers the picker the picture button opened with the given file, by default a picture. */
    private fun pickPicture(editor: Activity, file: File = File(editor.cacheDir, "picked.png").also { picked ->
        picked.outputStream().use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }) {
        val picker = shadowOf(editor).nextStartedActivityForResult
        shadowOf(editor).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    /** Taps the selected element's top-left handle, which removes it. */
    private fun tapTopLeftHandle(editor: BarEditor, element: ElementView) = tap(editor,
        element.left + element.translationX - element.coverLayer.getOffset(), element.top + element.translationY - element.coverLayer.getOffset())

    /** Taps the editor at a point of its content. */
    private fun tap(editor: BarEditor, contentX: Float, contentY: Float) {
        val at = IntArray(2).also { editor.getLocationOnScreen(it) }
        val x = at[0] + contentX * editor.scaleX
        val y = at[1] + contentY * editor.scaleY
        val now = SystemClock.uptimeMillis()
        editor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        editor.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Drags from a point of the editor's content by (dx, dy) of content, in a few moves, a second after the last touch (not a double tap). */
    private fun drag(editor: BarEditor, contentX: Float, contentY: Float, dx: Float, dy: Float) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val at = IntArray(2).also { editor.getLocationOnScreen(it) }
        val x = at[0] + contentX * editor.scaleX
        val y = at[1] + contentY * editor.scaleY
        val now = SystemClock.uptimeMillis()
        editor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        for (step in 1..4) {
            editor.dispatchTouchEvent(MotionEvent.obtain(now, now + 20L * step, MotionEvent.ACTION_MOVE,
                x + dx * editor.scaleX * step / 4, y + dy * editor.scaleY * step / 4, 0))
        }
        editor.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x + dx * editor.scaleX, y + dy * editor.scaleY, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Types text into the input popup that the tap opened and confirms it. */
    private fun typeInPopup(popup: InputContentPopup, text: String) {
        (StartDriver.find(popup.contentView, "etContent") as EditText).setText(text)
        StartDriver.find(popup.contentView, "tvConfirm").performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theLabelEditorOpensAtTheModelsLabelSizeTakesCodesAndAPictureAndRemovesIt() {
        MmkvStore.setHistoryLabelWidth("HPRT Q2", 50)
        MmkvStore.setHistoryLabelHeight("HPRT Q2", 14)
        val editor = openFromHome("HPRT Q2", "slLabel") as EditLabelActivity
        val binding = editor.binding
        assertEquals("50 × 14 mm", binding.tvInfo.text.toString())
        // the label drawn at its shape
        assertEquals(binding.barEditor.measuredWidth * 14f / 50f, binding.barEditor.measuredHeight.toFloat(), 1f)

        // the code tab: a typed QR code, then a typed barcode
        binding.tvOpeCode.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val codes = editor.supportFragmentManager.fragments.filterIsInstance<CodeAttrFragment>().single()
        val qr = codes.childFragmentManager.fragments.filterIsInstance<QrCodeFragment>().single()
        qr.binding.tvFirst.performClick()
        typeInPopup(QrCodeFragment.getPopup(qr), "Shelf A3")
        assertEquals("Shelf A3", await { binding.barEditor.elements.singleOrNull() as QrCodeElement? }.content)
        StartDriver.find(codes.requireView(), "ivBar").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val bar = codes.childFragmentManager.fragments.filterIsInstance<CodeBarAttrFragment>().single()
        bar.binding.titleText.performClick()
        typeInPopup(CodeBarAttrFragment.getInputPopup(bar), "ABC-123")
        assertEquals("ABC-123", await { binding.barEditor.elements.getOrNull(1) as BarcodeElement? }.content)

        // a picked file that is no picture adds nothing, and nothing fails (on a device, the app would close)
        val failures = mutableListOf<Throwable>()
        val handler = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> failures += e }
        try {
            binding.tvOpeImage.performClick()
            pickPicture(editor, File(editor.cacheDir, "notes.png").apply { writeText("shelf notes") })
            repeat(20) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) } // the file is read off the main thread
        } finally {
            Thread.currentThread().uncaughtExceptionHandler = handler
        }
        assertEquals(listOf<Throwable>(), failures)
        assertEquals(2, binding.barEditor.elements.size)

        binding.tvOpeImage.performClick()
        pickPicture(editor)
        val picture = await { binding.barEditor.elements.getOrNull(2) as ImageFilterElement? }
        assertEquals(picture, binding.barEditor.selectedElement)

        tapTopLeftHandle(binding.barEditor, picture)
        assertEquals(2, binding.barEditor.elements.size)
    }

    @Test
    fun theLabelEditorMovesResizesLocksAndCopiesTheSelectedText() {
        val editor = openFromHome("HPRT Q2", "slLabel") as EditLabelActivity
        val binding = editor.binding
        val bar = binding.barEditor
        binding.tvOpeText.performClick()
        val text = await { bar.elements.singleOrNull() as TextElement? }
        assertEquals(text, bar.selectedElement)

        // a drag from its middle moves it, each time
        val x = text.translationX
        val dragMiddle = { drag(bar, text.left + text.translationX + text.width / 2f, text.top + text.translationY + text.height / 2f, 40f, 0f) }
        dragMiddle()
        assertEquals(x + 40f, text.translationX, 2f)
        dragMiddle()
        assertEquals(x + 80f, text.translationX, 4f)

        // a drag of its bottom-right handle, from outside the text's box, outwards makes it larger
        val size = text.textSize
        drag(bar, text.right + text.translationX + 20f, text.bottom + text.translationY + 20f, 30f, 10f)
        assertTrue(text.textSize > size)

        // locked, it stays where it is
        StartDriver.find(editor.window.decorView, "ivLock")!!.performClick()
        assertTrue(text.isLocked)
        val locked = text.translationX
        dragMiddle()
        assertEquals(locked, text.translationX, 0.01f)

        // the copy button adds a second text
        binding.ivCopy.performClick()
        assertTrue(await { bar.elements.getOrNull(1) as TextElement? } !== text)
    }

    // the label editor sizes a new text to its label, also after the tape editor set the defaults for its own canvas
    @Test
    fun aNewTextOnTheLabelEditorIsSizedToTheLabelAfterTheTapeEditor() {
        MmkvStore.setHistoryLabelWidth("HPRT Q2", 50)
        MmkvStore.setHistoryLabelHeight("HPRT Q2", 14)
        val main = startApp()
        App.messageLiveData.value = "HPRT M11"
        StartDriver.find(main.home(), "slContinuous").performClick()
        StartDriver.follow(main).finish()
        App.messageLiveData.value = "HPRT Q2"
        StartDriver.find(main.home(), "slLabel").performClick()
        val editor = StartDriver.follow(main) as EditLabelActivity
        val bar = editor.binding.barEditor

        editor.binding.tvOpeText.performClick()

        // 4 mm of the 50 mm wide label, as the tape editor's text is 4 mm of its tape
        assertEquals(bar.measuredWidth * 4f / 50f, await { bar.elements.singleOrNull() as TextElement? }.textSize, 0.5f)
    }

    @Test
    fun theTapeEditorOpensForTheModelAndTakesAPictureAndRemovesIt() {
        val editor = openFromHome("HPRT M11", "slContinuous") as EditHorizontalActivity
        val binding = editor.binding
        // the model's margins of 1.5 mm, at the editor's height of 15 mm
        assertEquals(1.5f * binding.editor.measuredHeight / 15f, binding.editor.safeMarginTop, 0.01f)

        // a double tap on the added text opens its input popup
        binding.confirmText.performClick()
        val text = await { binding.editor.elements.singleOrNull() as TextElement? }
        repeat(2) { tap(binding.editor, text.left + text.translationX + text.width / 2f, text.top + text.translationY + text.height / 2f) }
        val panel = editor.supportFragmentManager.fragments.filterIsInstance<TextAttrFragment2>().single()
        typeInPopup(TextAttrFragment2.getPopup(panel), "Aisle 7")
        assertEquals("Aisle 7", text.text)

        binding.helpText.performClick()
        pickPicture(editor)
        val picture = await { binding.editor.elements.getOrNull(1) as ImageFilterElement? }

        tapTopLeftHandle(binding.editor, picture)
        assertEquals(listOf(text), binding.editor.elements)
    }
}
