/*
 * Robolectric tests of the horizontal and vertical continuous-tape editors, each opened over the
 * main screen after the save folder is wiped. openEditor sets the model, lets the caller start the
 * editor and follows the started activity. The tests tap toolbar texts, poll the element list with
 * await and finally save. They then wait for exactly one saved template folder. This works because
 * the folder is deleted first.
 */
package com.evbelor.hmark.toc.ui.edit

import android.app.Activity
import android.os.Looper
import android.widget.EditText
import com.alibaba.android.arouter.launcher.ARouter
import com.evbelor.complexeditor.item.DateElement
import com.evbelor.complexeditor.item.LineElement
import com.evbelor.complexeditor.item.TextElement
import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.app.PrinterCatalog
import com.evbelor.hmark.toc.app.saveContinuousDir
import com.evbelor.hmark.toc.intl.R
import com.evbelor.hmark.toc.ui.await
import com.evbelor.hmark.toc.ui.edit.attr.text.TextAttrFragment2
import com.evbelor.hmark.toc.ui.splash.StartDriver
import com.evbelor.hmark.toc.ui.startApp
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The continuous-tape editors opened over the main screen with the app's own wiring: their tabs
 * add text, a date and a line, the text takes a style, the lock and layer buttons act
 * on the selection and the tape length is set through its popup, and the save button saves.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TapeEditorScreenTest {

    /** The main screen with the model chosen; open() starts the editor from it, which is returned. */
    private fun openEditor(model: String, open: (Activity) -> Unit): Activity {
        // Clears earlier saves, since savedOnce accepts only a single entry in this directory.
        saveContinuousDir.deleteRecursively()
        val main = startApp()
        App.messageLiveData.value = model
        open(main)
        // Returns whichever activity the open lambda started; callers cast it to the editor they
        // expect.
        return StartDriver.follow(main)
    }

    /**
     * Advances the main looper 100 ms so that posted work such as popups and layout passes runs.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * Polls, idling each time, until the save folder holds exactly one entry that contains
     * template.json; while there are none or several entries, it keeps waiting.
     */
    private fun savedOnce() = await {
        idle()
        saveContinuousDir.listFiles()?.singleOrNull()?.takeIf { File(it, "template.json").isFile }
    }

    @Test
    fun theTapeEditorAddsStylesLocksReordersSetsItsLengthAndSaves() {
        val activity = openEditor("HPRT M11") { StartDriver.find(it.window.decorView, "slContinuous").performClick() } as EditHorizontalActivity
        val binding = activity.binding
        val editor = binding.editor

        // the length popup: 80 mm typed and confirmed give the empty tape 80 mm at its height of 15 mm
        binding.subtitleText.performClick()
        idle()
        val popup = EditHorizontalActivity.getLabelWidthPopup(activity).contentView
        (StartDriver.find(popup, "etWidth") as EditText).setText("80")
        StartDriver.find(popup, "llCompleteArea").performClick()
        idle()
        // The length in mm is the editor's width-to-height ratio times the 15 mm height: for
        // example, 800 px wide and 150 px high give 800 × 15 / 150 = 80.
        assertEquals(80f, editor.measuredWidth * 15f / editor.measuredHeight, 0.5f)
        // the length that saving and printing use
        assertEquals(80f, EditHorizontalActivity.getEditorWidth(activity), 0.5f)

        binding.confirmText.performClick()
        // Waits until the editor holds exactly one element and that element is text; the cast
        // fails if it is another kind.
        val text = await { editor.elements.singleOrNull() as TextElement? }
        // the text's panel: its style tab makes the text bold and underlined
        val panel = activity.supportFragmentManager.fragments.filterIsInstance<TextAttrFragment2>().single().requireView()
        // The style tab is opened and the looper idled first, so the bold and underline boxes are
        // showing before they are tapped.
        StartDriver.find(panel, "ivStyle").performClick()
        idle()
        StartDriver.find(panel, "cbBold").performClick()
        StartDriver.find(panel, "cbUnderline").performClick()
        assertTrue(text.isBold && text.isUnderline)

        binding.dateText.performClick()
        // Each addition is awaited on its own, so the elements keep the tap order: the date at
        // index 1 and the line at 2.
        await { editor.elements.takeIf { it.size == 2 } }
        binding.lineText.performClick()
        await { editor.elements.takeIf { it.size == 3 } }
        assertTrue(editor.elements[1] is DateElement)
        assertTrue(editor.elements[2] is LineElement)

        // The line, added last, is the current selection, so the lock and layer buttons act on it.
        val line = editor.selectedLiveData.value!!
        // In this editor the redo icon works as the lock button: its tap locks the line and marks
        // the icon selected.
        binding.redoIcon.performClick()
        assertTrue(line.isLocked)
        assertTrue(binding.redoIcon.isSelected)
        // The strike icon moves the selection one layer down, so the line, last of three children,
        // becomes child 1.
        binding.strikeIcon.performClick()
        assertSame(line, editor.getChildAt(1))

        binding.saveLabelText.performClick()
        savedOnce()
    }

    @Test
    fun theVerticalEditorOpensAtItsWidthAddsAndSaves() {
        // Home's continuous button opens this editor for a model of type 3 only in debug builds
        // (PrinterCatalog.getAvailableTypes leaves type 3 out of release builds), so the route is
        // opened as the template gallery opens it for a vertical template.
        val activity = openEditor("HM-T260") { ARouter.getInstance().build("/App/EditorVertical").navigation() } as EditVerticalActivity
        val binding = activity.binding
        val editor = binding.editor
        // Straight after opening, the width line shows 54 mm for this model.
        assertEquals(activity.getString(R.string.edit_info_width, 54f), binding.editWidthText.text.toString())

        // In this editor the clear and label texts add a date and a line, in that order, as the
        // checks after them confirm.
        binding.clearText.performClick()
        await { editor.elements.takeIf { it.size == 1 } }
        binding.labelText.performClick()
        await { editor.elements.takeIf { it.size == 2 } }
        assertTrue(editor.elements[0] is DateElement)
        assertTrue(editor.elements[1] is LineElement)

        binding.saveHistoryText.performClick()
        savedOnce()
    }
}
