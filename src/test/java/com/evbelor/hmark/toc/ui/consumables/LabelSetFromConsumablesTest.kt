package com.evbelor.hmark.toc.ui.consumables

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.consumables.label.LabelSetDialogFragment
import com.evbelor.hmark.toc.labelset.consumables.LabelSetFromConsumablesListFragment
import com.evbelor.hmark.toc.labelset.consumables2.LabelSetConsumablesFragment
import com.evbelor.hmark.toc.labelset.recently.LabelSetRecentlyFragment
import com.evbelor.hmark.toc.model.bean.LabelAttr
import com.evbelor.hmark.toc.ui.await
import com.evbelor.hmark.toc.ui.edit.EditLabelActivity
import com.evbelor.hmark.toc.ui.splash.StartDriver
import com.evbelor.hmark.toc.ui.startApp
import com.evbelor.hmark.toc.ui.tap
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// The label editor's label-set dialog, opened from the editor's size line over the main screen in
// the app's own wiring: a label size chosen from a category sets the editor's label, and one is
// chosen again from the recently used.
@RunWith(RobolectricTestRunner::class)
class LabelSetFromConsumablesTest {
    private lateinit var editor: EditLabelActivity
    private lateinit var dialog: LabelSetDialogFragment

    @Before
    fun setUp() {
        // Signed out: the tabs are the recently used, then the categories.
        App.userLiveData.value = null
        val main = startApp()
        App.messageLiveData.value = "HM-T260"
        editor = main.tap("slLabel") as EditLabelActivity
    }

    @Test
    fun aLabelSizeChosenFromACategorySetsTheLabel() {
        val labelAttr = chooseFromCategory(1)

        assertEquals(40, labelAttr.labelWidth)
        assertEquals(30, labelAttr.labelHeight)
        assertEquals(401, labelAttr.bgPair.first)
        // the editor takes it (it opened at the model's 50 × 30 mm)
        await { editor.binding.tvInfo.text.toString().takeIf { it == "40 × 30 mm" } }
    }

    @Test
    fun aRecentlyUsedLabelSizeIsListedAndChosenAgain() {
        chooseFromCategory(2)
        dialog.dismiss()
        viewModel().labelState.value = null

        openDialog()
        // it opens again at the category last used; the first tab is the recently used
        click(await { listFragment().binding.rvList.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }, 0)
        val recently = await { listFragment().childFragmentManager.fragments.filterIsInstance<LabelSetRecentlyFragment>().firstOrNull() }
        // the page loaded once, when it was empty; a tap on its empty view reloads it
        LabelSetRecentlyFragment.reload(recently)
        click(await { rowsOf(recently.binding.mRefreshLayout) }, 0)

        val labelAttr = await { viewModel().labelState.value?.labelAttr }
        assertEquals(50, labelAttr.labelWidth)
        assertEquals(402, labelAttr.bgPair.first)
    }

    @Test
    fun theEditorTurnedWithTheDialogOpenStillTakesALabelSize() {
        openDialog()
        editor = StartDriver.recreate(editor) as EditLabelActivity
        assertEquals(40, chooseFromCategory(1).labelWidth)
    }

    private fun chooseFromCategory(tab: Int): LabelAttr {
        openDialog()
        click(await { listFragment().binding.rvList.takeIf { (it.adapter?.itemCount ?: 0) > tab } }, tab)
        val category = await { listFragment().childFragmentManager.fragments.filterIsInstance<LabelSetConsumablesFragment>().firstOrNull() }
        click(await { rowsOf(category.binding.refreshLayout) }, 0)
        return await { viewModel().labelState.value?.labelAttr }
    }

    private fun openDialog() {
        // a user's pause: the editor lets a second tap through only after half a second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        editor.binding.tvInfo.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        dialog = EditLabelActivity.getResultDispatcher(editor)
    }

    private fun listFragment() =
        dialog.childFragmentManager.fragments.filterIsInstance<LabelSetFromConsumablesListFragment>().first()

    private fun viewModel() = editor.printViewModel

    private fun rowsOf(refreshLayout: View) =
        ((refreshLayout as android.view.ViewGroup).getChildAt(0) as? RecyclerView)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 }

    private fun click(list: RecyclerView, position: Int) {
        val exactly = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)
        list.measure(exactly, exactly)
        list.layout(0, 0, 1000, 1000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }
}
