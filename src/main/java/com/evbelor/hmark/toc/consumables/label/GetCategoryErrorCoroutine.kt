/*
 * Flow catch handler: it ignores the collector, so nothing is emitted after the failure. It prints
 * the trace and replaces localConsumablesState with a new state whose errorMsg comes from
 * getErrorMessage.
 */
package com.evbelor.hmark.toc.consumables.label

import HPRTAndroidSDK.BindingAdapters
import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.labelset.consumables.LabelSetFromConsumablesListUiState as LabelSetFromConsumablesUiState
import kotlinx.coroutines.flow.FlowCollector

// A failed category request leaves the tabs as they are and only carries the message.
class GetCategoryErrorCoroutine(private val viewModel: ConsumablesLabelViewModel) : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, it: Throwable) {
        with(viewModel) {
                it.printStackTrace()
                // The factory fills the other fields with category "", a null load message and a
                // null event.
                localConsumablesState.value = LabelSetFromConsumablesUiState(
                    errorMsg = BindingAdapters.getErrorMessage(it, App.context)
                )
        }
    }
}
