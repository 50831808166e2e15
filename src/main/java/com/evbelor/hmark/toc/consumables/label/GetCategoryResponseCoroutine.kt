/*
 * Collects the category response flow; for each response, the block passed to doSuccess replaces
 * localConsumablesState with a state holding the list as a SingleEvent.
 */
package com.evbelor.hmark.toc.consumables.label

import com.evbelor.hmark.toc.labelset.consumables.LabelSetFromConsumablesListUiState as LabelSetFromConsumablesUiState
import com.evbelor.hmark.toc.model.remote.response.BusinessResponse
import com.evbelor.hmark.toc.model.remote.response.doSuccess
import com.evbelor.lib.mvvm.common.SingleEvent
import kotlinx.coroutines.flow.FlowCollector

// The categories go out once as an event; the list fragment adds one tab per category.
class GetCategoryResponseCoroutine(private val viewModel: ConsumablesLabelViewModel) :
    FlowCollector<BusinessResponse<out List<String>>> {
    override suspend fun emit(value: BusinessResponse<out List<String>>) {
        with(viewModel) {
                value.doSuccess {
                    // A null list gives a null event. The other fields take the factory defaults:
                    // category "" and no load or error message.
                    localConsumablesState.value = LabelSetFromConsumablesUiState(
                        categoryEvent = it?.let { p -> SingleEvent(p) }
                    )
                }
        }
    }
}
