package com.evbelor.hmark.toc.ui.consumables

import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.consumables.label.ConsumablesLabelViewModel
import com.evbelor.hmark.toc.ui.await
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

// The label-set dialog's tabs, as they drive the view model they share, until the binding mapper
// lets the dialog open.
@RunWith(RobolectricTestRunner::class)
class LabelSetFromConsumablesTest {
    private lateinit var viewModel: ConsumablesLabelViewModel

    @Before
    fun setUp() {
        StandInModules.load()
        App.messageLiveData.value = "HM-T260"
        val koin = GlobalContext.get()
        viewModel = ConsumablesLabelViewModel(koin.get(), koin.get())
    }

    @Test
    fun aLabelSizeChosenFromACategorySetsTheLabel() {
        viewModel.getCategory()
        val categories = await { viewModel.localConsumablesState.value?.categoryEvent?.peekContent() }
        viewModel.getConsumablesList(1, categories.first())
        val items = await { viewModel.consumablesListState.value?.dataList }

        viewModel.selectConsumablesItem(items.first(), "HM-T260")

        val labelAttr = await { viewModel.labelState.value?.labelAttr }
        assertEquals(40, labelAttr.labelWidth)
        assertEquals(30, labelAttr.labelHeight)
        assertEquals(401, labelAttr.bgPair.first)
    }

    @Test
    fun aRecentlyUsedLabelSizeIsListedAndChosenAgain() {
        viewModel.getConsumablesList(1, "50mm")
        viewModel.selectConsumablesItem(await { viewModel.consumablesListState.value?.dataList }.first(), "HM-T260")
        await { viewModel.labelState.value?.labelAttr }
        val again = ConsumablesLabelViewModel(GlobalContext.get().get(), GlobalContext.get().get())

        again.getLocalConsumablesList("recently")
        val recent = await { again.categoryList.value?.localList }.single()
        again.addConsumablesUsed(recent.entityId, recent.name, recent.dimension, recent.filePath, recent.width, recent.height)

        val labelAttr = await { again.labelState.value?.labelAttr }
        assertEquals(50, labelAttr.labelWidth)
        assertEquals(402, labelAttr.bgPair.first)
    }
}
