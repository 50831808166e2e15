/*
 * Drives the History tab and the label editor together. openEditor starts the app and the editor.
 * saveAndReopen saves a label, finds it in the History tab and taps it to get a fresh editor,
 * whose elements the tests then inspect. Saved labels go into saveLabelDir, which openEditor
 * empties first so each test sees only its own file. The history and content helpers look the
 * fragments up on every call instead of holding them. fontList digs the font page out of the text
 * panel's child fragments.
 */
package com.evbelor.hmark.toc.ui.main.history

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.evbelor.complexeditor.graphics.FontInfo
import com.evbelor.hmark.toc.adapter.FontAdapter
import com.evbelor.complexeditor.item.TextElement
import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.app.saveLabelDir
import com.evbelor.hmark.toc.binding.ShadowCardBinding
import com.evbelor.hmark.toc.model.bean.LabelAttr
import com.evbelor.hmark.toc.ui.await
import com.evbelor.hmark.toc.ui.all
import com.evbelor.hmark.toc.ui.edit.EditLabelActivity
import com.evbelor.hmark.toc.ui.edit.attr.text.FontAttrFragment
import com.evbelor.hmark.toc.ui.edit.attr.text.TextAttrFragment2
import com.evbelor.hmark.toc.ui.splash.StartDriver
import com.evbelor.hmark.toc.ui.startApp
import com.evbelor.hmark.toc.ui.tapFirstRow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The History tab of the main screen, in the app's own wiring: a label saved in the label editor
 * is listed, opens again in its editor with its text (and a font downloaded in the editor), and is
 * deleted after the confirm dialog.
 */
@RunWith(RobolectricTestRunner::class)
class HistoryTabTest {

    /** The main screen with the label editor opened over it for a 40 x 12 mm label of the HPRT Q2. */
    private fun openEditor(): Pair<FragmentActivity, EditLabelActivity> {
        val main = startApp() as FragmentActivity
        App.messageLiveData.value = "HPRT Q2"
        // Emptied so that the later singleOrNull on the directory sees exactly the label this test
        // saves; a leftover file would keep it null.
        saveLabelDir.deleteRecursively()
        val intent = Intent(RuntimeEnvironment.getApplication(), EditLabelActivity::class.java)
            .putExtra("labelAttr", LabelAttr(40, 12, null, 4))
        return main to Robolectric.buildActivity(EditLabelActivity::class.java, intent).setup().get()
    }

    /** Saves the editor's label, closes the editor and taps the label in the History tab's labels; returns the reopened editor. */
    private fun saveAndReopen(main: FragmentActivity, editor: EditLabelActivity): EditLabelActivity {
        editor.binding.tvExtra.performClick()
        // Waits for the single saved file before finishing, so the save has landed before the
        // editor closes.
        await { saveLabelDir.listFiles()?.singleOrNull() }
        editor.finish()

        StartDriver.find(main.window.decorView, "tvHistory").performClick()
        StartDriver.follow(main)
        history(main).binding.llBottom.performClick() // the labels, not the continuous prints
        val content = content(main)
        val list = content.binding.mRecyclerView
        // A pull to refresh, each round, until the labels' scan has delivered.
        await { HistoryContentFragment.requestData(content); list.adapter?.itemCount?.takeIf { it == 1 } }
        list.tapFirstRow()
        // Tapping the row starts a new EditLabelActivity, which follow returns.
        return StartDriver.follow(main) as EditLabelActivity
    }

    /**
     * first throws if no HistoryFragment is attached, so this is only called after the History tab
     * has been shown.
     */
    private fun history(main: FragmentActivity) = main.supportFragmentManager.fragments.first { it is HistoryFragment } as HistoryFragment

    private fun content(main: FragmentActivity) =
        history(main).childFragmentManager.fragments.first { it is HistoryContentFragment } as HistoryContentFragment

    /** The font list of the text panel (the text tab's font page). */
    private fun fontList(editor: EditLabelActivity): RecyclerView {
        val panel = editor.supportFragmentManager.fragments.filterIsInstance<TextAttrFragment2>().single()
        val fonts = panel.childFragmentManager.fragments.filterIsInstance<FontAttrFragment>().single()
        // The page can hold several RecyclerViews; the font list is the one whose adapter is a
        // FontAdapter.
        return fonts.requireView().all(RecyclerView::class.java).first { it.adapter is FontAdapter }
    }

    @Test
    fun aSavedLabelIsListedReopensAndIsDeleted() {
        val (main, editor) = openEditor()
        editor.binding.tvOpeText.performClick()
        // tvOpeText adds one text element; the await yields it once it is the only element, and
        // its text is then set.
        await { editor.binding.barEditor.elements.singleOrNull() as TextElement? }.setText("Shelf A3")

        val reopened = saveAndReopen(main, editor)
        // The reopened editor must load the saved file back with the same text.
        assertEquals("Shelf A3", await { reopened.binding.barEditor.elements.singleOrNull() as TextElement? }.text)
        reopened.finish()

        val content = content(main)
        val list = content.binding.mRecyclerView
        history(main).binding.tvDate.performClick()
        // Idling lets the tap on tvDate settle before select-all and delete act on the list.
        shadowOf(Looper.getMainLooper()).idle()
        content.binding.mIvSelectAll.performClick()
        content.binding.mIvDelete.performClick()
        (StartDriver.find(ShadowDialog.getLatestDialog().window!!.decorView, "tvOperationR") as TextView).performClick()
        // Both the list and the directory must be empty; the elvis treats a missing directory as
        // holding no files.
        await { list.adapter?.itemCount?.takeIf { it == 0 } }
        assertEquals(0, saveLabelDir.listFiles()?.size ?: 0)
    }

    // a font downloaded in the editor's font panel is the text's font when the label is reopened in the same session
    @Test
    fun aFontDownloadedInTheEditorStaysWithTheReopenedLabel() {
        val (main, editor) = openEditor()
        editor.binding.tvOpeText.performClick()
        val text = await { editor.binding.barEditor.elements.singleOrNull() as TextElement? }
        val list = fontList(editor)
        // The font picked has no cache and is not the default, so tapping it must download it
        // before it can apply.
        val font = await { (list.adapter as FontAdapter).data.firstOrNull { !it.hasCache() && it.name != FontInfo.getDefaultName() } }
        val position = (list.adapter as FontAdapter).data.indexOf(font)
        // The list is measured and laid out at a fixed 1080 x 1920 so it creates view holders;
        // scrolling and laying out again gives the row at position a holder, without which
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        list.scrollToPosition(position)
        list.layout(0, 0, 1080, 1920)
        DataBindingUtil.getBinding<ShadowCardBinding>(list.findViewHolderForAdapterPosition(position)!!.itemView)!!.arrowImage.performClick()
        // The text's typeface name changes only once the downloaded font has been applied.
        await { text.typeface.name.takeIf { it == font.name } }

        val reopened = saveAndReopen(main, editor)
        assertEquals(font.name, await { reopened.binding.barEditor.elements.singleOrNull() as TextElement? }.typeface.name)
        reopened.binding.tvOpeText.performClick() // a new text, with the text panel
        // The new text's panel must list the same font with a cache, so the download was kept
        // across the reopen.
        assertTrue(await { (fontList(reopened).adapter as FontAdapter).data.firstOrNull { it.name == font.name } }.hasCache())
    }
}
