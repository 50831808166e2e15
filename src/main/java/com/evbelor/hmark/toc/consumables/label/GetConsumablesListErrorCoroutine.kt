/*
 * Flow catch handler for one category's list request: it ignores the collector and prints the
 * throwable. It then sets consumablesListState to a state that carries that category and the
 * readable message from getErrorMessage, so an observer can match the failure to its request.
 */
package com.evbelor.hmark.toc.consumables.label

import HPRTAndroidSDK.BindingAdapters
import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.labelset.consumables2.LabelSetFromConsumablesDataUiState
import kotlinx.coroutines.flow.FlowCollector

class GetConsumablesListErrorCoroutine(
    private val viewModel: ConsumablesLabelViewModel,
    private val category: String
) : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, it: Throwable) {
        with(viewModel) {
                it.printStackTrace()
                consumablesListState.value = LabelSetFromConsumablesDataUiState(
                    category = category,
                    errorMsg = BindingAdapters.getErrorMessage(it, App.context)
                )
        }
    }
}
