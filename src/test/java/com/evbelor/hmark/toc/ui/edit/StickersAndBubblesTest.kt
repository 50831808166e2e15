package com.evbelor.hmark.toc.ui.edit

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.binding.ListBaseBinding
import com.evbelor.hmark.toc.binding.ListContainerBindingBase
import com.evbelor.hmark.toc.binding.RecordListBaseBinding
import com.evbelor.hmark.toc.binding.RecyclerPanelBinding
import com.evbelor.hmark.toc.binding.RecyclerRefreshBinding
import com.evbelor.hmark.toc.binding.RefreshListBinding3
import com.evbelor.hmark.toc.model.bean.insert.BubbleInsertElement
import com.evbelor.hmark.toc.model.bean.insert.StickInsertElement
import com.evbelor.hmark.toc.repository.TemplateProcessRepository
import com.evbelor.hmark.toc.ui.await
import com.evbelor.hmark.toc.ui.consumables.StandInModules
import com.evbelor.hmark.toc.ui.edit.bubble.BubbleDataFragment
import com.evbelor.hmark.toc.ui.edit.bubble.EditOpeBubbleDataViewModel
import com.evbelor.hmark.toc.ui.edit.bubble.category.BubbleCategoryFragment
import com.evbelor.hmark.toc.ui.edit.bubble.category.EditOpeBubbleViewModel
import com.evbelor.hmark.toc.ui.edit.bubble.recent.EditOpeBubbleRecentlyViewModel
import com.evbelor.hmark.toc.ui.edit.bubble.recent.RecentBubbleFragment
import com.evbelor.hmark.toc.ui.edit.stick.EditOpeStickDataViewModel
import com.evbelor.hmark.toc.ui.edit.stick.StickDataFragment
import com.evbelor.hmark.toc.ui.edit.stick.category.StickCategoryFragment
import com.evbelor.hmark.toc.ui.edit.stick.category.StickCategoryViewModel
import com.evbelor.hmark.toc.ui.edit.stick.recently.RecentlyStickFragment
import com.evbelor.hmark.toc.ui.edit.stick.recently.StickRecentlyViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

// The sticker and bubble panels of the editors, in an activity of their own until the editors build.
@RunWith(RobolectricTestRunner::class)
class StickersAndBubblesTest {

    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        StandInModules.load()
        loadKoinModules(module {
            viewModel { EditViewModel(get(), get(), TemplateProcessRepository()) }
            viewModel { StickCategoryViewModel(get()) }
            viewModel { EditOpeStickDataViewModel(get()) }
            viewModel { StickRecentlyViewModel(get()) }
            viewModel { EditOpeBubbleViewModel(get()) }
            viewModel { EditOpeBubbleDataViewModel(get()) }
            viewModel { EditOpeBubbleRecentlyViewModel(get()) }
        })
        App.messageLiveData.value = "HPRT Q2"
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    private fun open(panel: Fragment) =
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, panel).commitNow()

    // the shown child page of a category panel
    private inline fun <reified F : Fragment> page(panel: Fragment): F =
        await { panel.childFragmentManager.fragments.lastOrNull { it is F && it.isResumed } as F? }

    // lets frames pass (layout, item animations), then taps the row
    private fun click(list: RecyclerView, position: Int) = await {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        list.findViewHolderForAdapterPosition(position)
    }.itemView.performClick()

    private fun rows(list: RecyclerView, count: Int) = await { list.adapter?.takeIf { it.itemCount >= count } }

    private fun lands(editViewModel: EditViewModel, before: Any?) =
        await { editViewModel.insertElement.value?.takeIf { it !== before } }

    // J26: a catalogue sticker is downloaded and placed; then it stands among the recently used and places again
    @Test
    fun aStickerFromTheCatalogueAndFromTheRecentlyUsedLandsOnTheLabel() {
        val panel = StickCategoryFragment()
        open(panel)
        val categories = panel.binding<RecyclerPanelBinding>().recyclerList
        rows(categories, 2)
        click(categories, 1)

        val data = page<StickDataFragment>(panel)
        val sticks = data.binding<RecyclerRefreshBinding>().rvList
        rows(sticks, 2)
        click(sticks, 0)
        val editViewModel = StickDataFragment.getEditViewModel(data)
        val placed = lands(editViewModel, null) as StickInsertElement
        assertTrue(File(placed.imagePath).isFile)

        click(categories, 0)
        val recent = page<RecentlyStickFragment>(panel).binding<RefreshListBinding3>().rvList
        rows(recent, 1)
        click(recent, 0)
        val again = lands(editViewModel, placed) as StickInsertElement
        assertEquals(placed.imagePath, again.imagePath)
    }

    // J27: a catalogue bubble is downloaded and placed with its text margins; then it places again from the recently used
    @Test
    fun aBubbleFromTheCatalogueAndFromTheRecentlyUsedLandsOnTheLabel() {
        val panel = BubbleCategoryFragment()
        open(panel)
        val categories = panel.binding<ListContainerBindingBase>().rvList
        rows(categories, 2)
        click(categories, 1)

        val data = page<BubbleDataFragment>(panel)
        val bubbles = data.binding<ListBaseBinding>().mRecyclerView
        rows(bubbles, 1)
        click(bubbles, 0)
        val editViewModel = BubbleDataFragment.`access$getEditViewModel`(data)
        val placed = (lands(editViewModel, null) as BubbleInsertElement).bubbleEntity
        assertTrue(File(placed.filePath).isFile)
        assertEquals(listOf(301, 2, 2, 2, 4), listOf(placed.entityId, placed.start, placed.top, placed.end, placed.bottom))

        click(categories, 0)
        val recent = page<RecentBubbleFragment>(panel).binding<RecordListBaseBinding>().recyclerView
        // the plain-text entry first, then the bubble just used
        rows(recent, 2)
        val before = editViewModel.insertElement.value
        click(recent, 1)
        val again = (lands(editViewModel, before) as BubbleInsertElement).bubbleEntity
        assertEquals(placed.filePath, again.filePath)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <B> Fragment.binding(): B = (this as com.evbelor.lib.mvvm.base.BaseVBFragment<*>).binding as B
}
