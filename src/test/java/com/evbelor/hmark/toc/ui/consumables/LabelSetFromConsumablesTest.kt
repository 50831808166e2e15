package com.evbelor.hmark.toc.ui.consumables

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.consumables.label.ConsumablesLabelViewModel
import com.evbelor.hmark.toc.consumables.label.LabelSetDialogFragment
import com.evbelor.hmark.toc.intl.R
import com.evbelor.hmark.toc.labelset.consumables.LabelSetFromConsumablesListFragment
import com.evbelor.hmark.toc.labelset.consumables2.LabelSetConsumablesFragment
import com.evbelor.hmark.toc.labelset.recently.LabelSetRecentlyFragment
import com.evbelor.hmark.toc.model.bean.LabelAttr
import com.evbelor.hmark.toc.ui.await
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// The label-set dialog as the label editor shows it: a label size chosen from a category, and one
// chosen again from the recently used.
@RunWith(RobolectricTestRunner::class)
class LabelSetFromConsumablesTest {
    private lateinit var activity: FragmentActivity
    private lateinit var dialog: LabelSetDialogFragment

    @Before
    fun setUp() {
        StandInModules.load()
        loadKoinModules(module { viewModel { ConsumablesLabelViewModel(get(), get()) } })
        App.messageLiveData.value = "HM-T260"
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
    }

    @Test
    fun aLabelSizeChosenFromACategorySetsTheLabel() {
        val labelAttr = chooseFromCategory(1)

        assertEquals(40, labelAttr.labelWidth)
        assertEquals(30, labelAttr.labelHeight)
        assertEquals(401, labelAttr.bgPair.first)
    }

    @Test
    fun aRecentlyUsedLabelSizeIsListedAndChosenAgain() {
        chooseFromCategory(2)
        dialog.dismiss()
        viewModel().labelState.value = null

        openDialog()
        val recently = await { listFragment().childFragmentManager.fragments.filterIsInstance<LabelSetRecentlyFragment>().firstOrNull() }
        click(await { rowsOf(recently.binding.mRefreshLayout) }, 0)

        val labelAttr = await { viewModel().labelState.value?.labelAttr }
        assertEquals(50, labelAttr.labelWidth)
        assertEquals(402, labelAttr.bgPair.first)
    }

    private fun chooseFromCategory(tab: Int): LabelAttr {
        openDialog()
        click(await { listFragment().binding.rvList.takeIf { (it.adapter?.itemCount ?: 0) > tab } }, tab)
        val category = await { listFragment().childFragmentManager.fragments.filterIsInstance<LabelSetConsumablesFragment>().firstOrNull() }
        click(await { rowsOf(category.binding.refreshLayout) }, 0)
        return await { viewModel().labelState.value?.labelAttr }
    }

    private fun openDialog() {
        dialog = LabelSetDialogFragment {}
        dialog.show(activity.supportFragmentManager, "labelSet")
    }

    private fun listFragment() =
        dialog.childFragmentManager.fragments.filterIsInstance<LabelSetFromConsumablesListFragment>().first()

    private fun viewModel() = ViewModelProvider(activity)[ConsumablesLabelViewModel::class.java]

    private fun rowsOf(refreshLayout: View) =
        ((refreshLayout as android.view.ViewGroup).getChildAt(0) as? RecyclerView)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 }

    private fun click(list: RecyclerView, position: Int) {
        val exactly = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)
        list.measure(exactly, exactly)
        list.layout(0, 0, 1000, 1000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }
}
