/*
 * Opens the template gallery from a running app and checks the editor a template opens in. It uses
 * the shared test helpers startApp, await and all, together with StartDriver.follow, to reach each
 * new activity. openGallery sets App's message value before routing, and row waits for a list row
 * that shows an exact text. Both tests go from gallery to editor and check the same QR code
 * content.
 */
package com.evbelor.hmark.toc.ui.template

import android.app.Activity
import android.view.View
import android.widget.TextView
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.evbelor.complexeditor.item.QrCodeElement
import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.ui.all
import com.evbelor.hmark.toc.ui.await
import com.evbelor.hmark.toc.ui.edit.EditLabelActivity
import com.evbelor.hmark.toc.ui.splash.StartDriver
import com.evbelor.hmark.toc.ui.startApp
import com.evbelor.hmark.toc.ui.template.main.TemplateFunMainActivity
import com.evbelor.hmark.toc.ui.template.search.TemplateFunSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The gallery (opened by its route from the running app) lists the categories and their
 * templates; a template is downloaded, unpacked and opens in its editor with its elements.
 * The gallery's search finds a template by title, keeps the search in the history and opens it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TemplateGalleryTest {

    private fun openGallery(): Activity {
        val main = startApp()
        // Set before the route is followed, so the gallery starts with this value in place. The
        // text matches the default printer model that b_2 reports.
        App.messageLiveData.value = "HM-T260"
        // navigation() is given no context, so follow(main) then picks up the gallery that the
        // route started.
        ARouter.getInstance().build("/App/TemplateMain").navigation()
        return StartDriver.follow(main)
    }

    /** The row of a list under root that shows text, once it is laid out. */
    private fun row(root: View, text: String): View = await {
        // Only the rows laid out now are searched, and the text must match exactly. So "Price"
        // finds the history entry and not the "Price label" template.
        root.all(RecyclerView::class.java).flatMap { rows -> (0 until rows.childCount).map { rows.getChildAt(it) } }
            .firstOrNull { row -> row.all(TextView::class.java).any { it.text.toString() == text } }
    }

    @Test
    fun aTemplateFromTheGalleryOpensInItsEditorWithItsElements() {
        // The category list is tapped first, so the grid then holds that category's templates.
        val gallery = openGallery() as TemplateFunMainActivity
        row(gallery.binding.rvList, "Prices").performClick()
        row(gallery.binding.rvGrid, "Price label").performClick()

        val editor = StartDriver.follow(gallery) as EditLabelActivity
        // singleOrNull gives null until the editor holds exactly one element, and await waits
        // through that. The content is the QR text that the downloaded template carries.
        assertEquals("PRICE-42", await { editor.binding.barEditor.elements.singleOrNull() as QrCodeElement? }.content)
    }

    @Test
    fun aSearchedTemplateIsRememberedAndOpens() {
        val gallery = openGallery() as TemplateFunMainActivity
        // Tapping the title opens the search screen.
        gallery.binding.tvTitle.performClick()
        val search = StartDriver.follow(gallery) as TemplateFunSearchActivity
        val edit = search.binding.searchEdit
        edit.setText("Price")
        // This does what the keyboard's search key does; setText alone runs no search.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        row(search.window.decorView, "Price label").performClick()

        val editor = StartDriver.follow(search) as EditLabelActivity
        assertEquals("PRICE-42", await { editor.binding.barEditor.elements.singleOrNull() as QrCodeElement? }.content)

        // the next search screen offers the search from its history; a tap runs it again
        gallery.binding.tvTitle.performClick()
        // The editor is now in front, so follow starts from it even though the tap was on the
        // gallery behind it.
        val again = StartDriver.follow(editor) as TemplateFunSearchActivity
        // The exact text "Price" matches the history entry and not the "Price label" row, and the
        // tap reruns that search.
        row(again.window.decorView, "Price").performClick()
        // The lookup itself is the check, so its result is not used.
        row(again.window.decorView, "Price label")
    }
}
