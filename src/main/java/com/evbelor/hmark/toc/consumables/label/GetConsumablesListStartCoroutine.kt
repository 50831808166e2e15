/*
 * Flow onStart handler for one category's list request: when collection begins, it sets
 * consumablesListState to the querying message, tied to the category given at construction. The
 * collector is never used, so nothing is emitted.
 */
package com.evbelor.hmark.toc.consumables.label

import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.intl.R
import com.evbelor.hmark.toc.labelset.consumables2.LabelSetFromConsumablesDataUiState
import kotlinx.coroutines.flow.FlowCollector

class GetConsumablesListStartCoroutine(
    private val viewModel: ConsumablesLabelViewModel,
    private val category: String
) : suspend (FlowCollector<*>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>) {
        with(viewModel) {
                // Every state carries the requested category, so an observer can tell which
                // request a result or error belongs to.
                consumablesListState.value = LabelSetFromConsumablesDataUiState(
                    category = category,
                    loadMsg = App.context.getString(R.string.query_ing)
                )
        }
    }
}
