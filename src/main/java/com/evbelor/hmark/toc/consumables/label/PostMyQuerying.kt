/*
 * Posts a loading state for a category's remote consumables list, with the query_ing string as its
 * message. The class has the shape of a suspend block that receives a flow collector, such as an
 * onStart action, and never uses that collector.
 */
package com.evbelor.hmark.toc.consumables.label

import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.intl.R
import com.evbelor.hmark.toc.labelset.consumables2.LabelSetFromConsumablesDataUiState
import kotlinx.coroutines.flow.FlowCollector

internal fun postMyQuerying(
    viewModel: ConsumablesLabelViewModel,
    categoryName: String
) {
    viewModel.consumablesListState.postValue(
        LabelSetFromConsumablesDataUiState(
            category = categoryName,
            loadMsg = App.getInstance().getString(R.string.query_ing)
        )
    )
}

class PostMyQuerying(
    private val viewModel: ConsumablesLabelViewModel,
    private val categoryName: String
) : suspend (FlowCollector<*>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>) = postMyQuerying(viewModel, categoryName)
}
