package com.evbelor.hmark.toc.ui.consumables

import com.evbelor.hmark.toc.model.bean.ConsumablesItem
import com.evbelor.hmark.toc.ui.consumables.detail.ConsumablesDetailViewModel
import com.evbelor.hmark.toc.ui.consumables.list.ConsumablesListViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

// The screens open once the app's binding mapper builds; until then their view models, as the
// screens drive them.
@RunWith(RobolectricTestRunner::class)
class ConsumablesViewModelTest {

    @Before
    fun setUp() {
        StandInModules.load()
    }

    @Test
    fun myConsumablesListsTheRollsInSections() {
        val viewModel = ConsumablesListViewModel(GlobalContext.get().get())

        viewModel.loadConsumables(null)
        StandInModules.idleUntil { viewModel.getConsumablesLiveData().value?.dataList != null }

        val sections = viewModel.getConsumablesLiveData().value!!.dataList!!
        assertTrue(sections.first().isHeader)
        assertTrue(sections.any { (it.data as? ConsumablesItem)?.specCode == "W4030" })
    }

    @Test
    fun aConsumablesLabelDownloadsAndOpensAtItsSize() {
        val koin = GlobalContext.get()
        val viewModel = ConsumablesDetailViewModel(koin.get(), koin.get())

        viewModel.getConsumablesDetailList("W4030")
        StandInModules.idleUntil { viewModel.getState().value?.dataList != null }
        viewModel.download(viewModel.getState().value!!.dataList!!.first())
        StandInModules.idleUntil { viewModel.getState().value?.labelAttr != null }

        val labelAttr = viewModel.getState().value!!.labelAttr!!
        assertEquals(40, labelAttr.labelWidth)
        assertEquals(30, labelAttr.labelHeight)
    }
}
