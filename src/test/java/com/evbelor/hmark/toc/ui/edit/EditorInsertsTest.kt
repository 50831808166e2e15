/*
 * Robolectric tests that open the label editor from the main screen and use its sticker, bubble
 * and graffiti buttons, then check what ends up in the editor's element list. Each test taps a
 * toolbar button and waits with await for the panel fragment to resume. It then waits for the list
 * rows to bind, taps a row and polls the editor's elements until the expected count is reached.
 * All helpers share the editor field set in the @Before step. Several of them advance the main
 * looper so that layout, item animations and the tabs' tap guard can pass between steps.
 */
package com.evbelor.hmark.toc.ui.edit

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.evbelor.complexeditor.item.ImageFilterElement
import com.evbelor.complexeditor.item.TextElement
import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.binding.GraffitiBinding
import com.evbelor.hmark.toc.binding.ListBaseBinding
import com.evbelor.hmark.toc.binding.ListContainerBindingBase
import com.evbelor.hmark.toc.binding.RecordListBaseBinding
import com.evbelor.hmark.toc.binding.RecyclerPanelBinding
import com.evbelor.hmark.toc.binding.RecyclerRefreshBinding
import com.evbelor.hmark.toc.binding.RefreshListBinding3
import com.evbelor.hmark.toc.ui.await
import com.evbelor.hmark.toc.ui.edit.bubble.BubbleDataFragment
import com.evbelor.hmark.toc.ui.edit.bubble.category.BubbleCategoryFragment
import com.evbelor.hmark.toc.ui.edit.bubble.recent.RecentBubbleFragment
import com.evbelor.hmark.toc.ui.edit.stick.StickDataFragment
import com.evbelor.hmark.toc.ui.edit.stick.category.StickCategoryFragment
import com.evbelor.hmark.toc.ui.edit.stick.recently.RecentlyStickFragment
import com.evbelor.hmark.toc.ui.graffiti.GraffitiActivity
import com.evbelor.hmark.toc.ui.splash.StartDriver
import com.evbelor.hmark.toc.ui.startApp
import com.evbelor.hmark.toc.widget.Sketchpad
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/** Stickers, text bubbles and graffiti placed through the buttons of the label editor opened from the main screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditorInsertsTest {

    private lateinit var editor: EditLabelActivity

    @Before
    fun openTheLabelEditorFromTheMainScreen() {
        // The model name is posted to App.messageLiveData before the label entry is tapped, so the
        // screen that the tap starts already sees it.
        val main = startApp()
        App.messageLiveData.value = "HPRT Q2"
        StartDriver.find(main.window.decorView, "slLabel").performClick()
        // StartDriver.follow returns the activity the main screen started; the cast fails the
        // setup if the tap opened anything else.
        editor = StartDriver.follow(main) as EditLabelActivity
    }

    /**
     * Polls the given fragment list until its last resumed fragment of type F appears, so paused
     * or removed fragments of the same type are skipped. Reified F lets the is-check run at
     * runtime.
     */
    private inline fun <reified F : Fragment> shown(crossinline fragments: () -> List<Fragment>): F =
        await { fragments().lastOrNull { it is F && it.isResumed } as F? }

    // lets frames pass (layout, item animations), then taps the row
    private fun click(list: RecyclerView, position: Int) = await {
        // Each poll advances the main looper 50 ms before asking for the holder, because a row has
        // no view holder until the list has laid it out; await repeats until the holder is
        // non-null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        list.findViewHolderForAdapterPosition(position)
    }.itemView.performClick()

    /**
     * Waits until the adapter exists and holds at least count items; callers ignore the adapter it
     * returns.
     */
    private fun rows(list: RecyclerView, count: Int) = await { list.adapter?.takeIf { it.itemCount >= count } }

    // a user's pause: the editor's tabs let a second tap through only after half a second
    private fun pause() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Waits until the editor holds exactly count elements and returns the newest one, so each
     * placement is checked as the last element added.
     */
    private fun landed(count: Int) = await { editor.binding.barEditor.elements.takeIf { it.size == count }?.last() }

    // a catalogue sticker is downloaded and placed; then it stands among the recently used and places again
    @Test
    fun aStickerFromTheCatalogueAndFromTheRecentlyUsedLandsOnTheLabel() {
        editor.binding.tvOpeStick.performClick()
        // The category panel belongs to the activity's own fragment manager, while the sticker
        // pages are its child fragments, hence the two different fragment lists.
        val panel = shown<StickCategoryFragment> { editor.supportFragmentManager.fragments }
        val categories = panel.binding<RecyclerPanelBinding>().recyclerList
        rows(categories, 2)
        // Row 1 opens a catalogue category; row 0 is the recently-used page, which is opened after
        // the first placement.
        click(categories, 1)

        val sticks = shown<StickDataFragment> { panel.childFragmentManager.fragments }.binding<RecyclerRefreshBinding>().rvList
        rows(sticks, 2)
        click(sticks, 0)
        val placed = landed(1) as ImageFilterElement
        // The placed element's label is a file path, so the sticker counts as downloaded only if
        // that file exists.
        assertTrue(File(placed.getLabel()).isFile)

        // the button brings the panel back, whose recently-used page now shows the sticker
        pause()
        editor.binding.tvOpeStick.performClick()
        // Reuses the list found earlier, so this relies on the button showing the same panel
        // instance again.
        click(categories, 0)
        val recent = shown<RecentlyStickFragment> { panel.childFragmentManager.fragments }.binding<RefreshListBinding3>().rvList
        rows(recent, 1)
        click(recent, 0)
        // A sticker placed from the recently used refers to the same file path as the first one.
        assertEquals(placed.getLabel(), (landed(2) as ImageFilterElement).getLabel())
    }

    // a catalogue bubble is downloaded and placed around a text; then it places again from the recently used
    @Test
    fun aBubbleFromTheCatalogueAndFromTheRecentlyUsedLandsOnTheLabel() {
        editor.binding.tvOpeBubble.performClick()
        val panel = shown<BubbleCategoryFragment> { editor.supportFragmentManager.fragments }
        // The bubble panels use different binding classes and list views from the sticker ones, so
        // each is named explicitly.
        val categories = panel.binding<ListContainerBindingBase>().rvList
        rows(categories, 2)
        click(categories, 1)

        val bubbles = shown<BubbleDataFragment> { panel.childFragmentManager.fragments }.binding<ListBaseBinding>().mRecyclerView
        rows(bubbles, 1)
        click(bubbles, 0)
        val placed = landed(1) as TextElement
        // A bubble is placed as a text element carrying a background image, which a plain text
        // would lack.
        assertTrue(placed.backgroundImage != null)
        // the bubble's text margins, in hundredths of its size
        assertEquals(listOf(0.02f, 0.02f, 0.02f, 0.04f), listOf(placed.marginLeft, placed.marginTop, placed.marginRight, placed.marginBottom))

        pause()
        editor.binding.tvOpeBubble.performClick()
        click(categories, 0)
        val recent = shown<RecentBubbleFragment> { panel.childFragmentManager.fragments }.binding<RecordListBaseBinding>().recyclerView
        // the plain-text entry first, then the bubble just used
        rows(recent, 2)
        // Row 0 is the plain-text entry, so row 1 is the bubble just used.
        click(recent, 1)
        val again = landed(2) as TextElement
        assertTrue(again.backgroundImage != null)
        // Equal bottom margins show that the bubble from the recently used brings the same
        // margins.
        assertEquals(placed.marginBottom, again.marginBottom)
    }

    /**
     * Builds a one-pointer event with down and event time now and meta state 0, dispatches it
     * straight to the pad, then recycles it because obtain takes events from a shared pool.
     */
    private fun touch(pad: Sketchpad, action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        val event = MotionEvent.obtain(now, now, action, x, y, 0)
        pad.dispatchTouchEvent(event)
        event.recycle()
    }

    // a drawn stroke is saved as a PNG, handed back to the editor and placed, cut to the stroke
    @Test
    fun aDrawnGraffitiLandsOnTheLabel() {
        editor.binding.tvOpeGraffiti.performClick()
        val graffiti = StartDriver.follow(editor) as GraffitiActivity
        val binding = graffiti.binding as GraffitiBinding
        val pad = binding.sketchpad
        // The pad is laid out to 400 × 400 by hand so it has a size to draw on; the stroke below
        // runs from x 100 to x 250 inside it.
        pad.layout(0, 0, 400, 400)
        touch(pad, MotionEvent.ACTION_DOWN, 100f, 100f)
        touch(pad, MotionEvent.ACTION_MOVE, 150f, 120f)
        touch(pad, MotionEvent.ACTION_MOVE, 200f, 140f)
        touch(pad, MotionEvent.ACTION_UP, 250f, 160f)
        // Tapping the title text finishes the drawing and sets the screen's result.
        binding.titleText.performClick()

        val result = shadowOf(graffiti)
        // Waits until the graffiti screen has set its result intent.
        await { result.resultIntent }
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // The result is passed to the editor together with the intent the editor started, as
        // Robolectric does not deliver it by itself.
        shadowOf(editor).receiveResult(shadowOf(editor).nextStartedActivityForResult.intent, result.resultCode, result.resultIntent)
        val image = landed(1) as ImageFilterElement
        // The stroke spans 150 px across (100 to 250), so a width of 151 to 399 shows the image
        // was cut near the stroke rather than kept at the pad's full 400 px.
        assertTrue(image.source.width in 151..399)
    }

    /**
     * Casts to the base view-binding fragment to read its binding; the cast to B is unchecked, so
     * a wrong binding class only fails where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <B> Fragment.binding(): B = (this as com.evbelor.lib.mvvm.base.BaseVBFragment<*>).binding as B
}
