/*
 * Marks the selected entry in a list of local consumables entities, then posts the list as the
 * recent-label UI state for a category. The class adapts this routine into a flow collector, so
 * each list the flow emits is handled this way.
 */
package com.evbelor.hmark.toc.consumables.label

import com.evbelor.hmark.toc.labelset.recently.LabelSetRecentlyUiState
import com.evbelor.hmark.toc.model.entity.ConsumablesEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun postLocalConsumables(
    viewModel: ConsumablesLabelViewModel,
    categoryName: String,
    listEntity: List<ConsumablesEntity>
) {
    // The marking is awaited before posting, so the posted list already carries its flags.
    withContext(Dispatchers.Default) {
        markLocalChecked(listEntity, viewModel)
    }
    viewModel.categoryList.postValue(
        LabelSetRecentlyUiState(
            category = categoryName,
            localList = listEntity
        )
    )
}

class PostLocalConsumables(
    private val viewModel: ConsumablesLabelViewModel,
    private val categoryName: String
) : FlowCollector<List<ConsumablesEntity>> {
    override suspend fun emit(value: List<ConsumablesEntity>) =
        postLocalConsumables(viewModel, categoryName, value)
}
