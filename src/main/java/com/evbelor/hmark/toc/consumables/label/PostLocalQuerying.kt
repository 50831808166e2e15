/*
 * Posts a loading state for a category's local list, using the query_ing string as its message.
 * The class has the shape of a suspend block that receives a flow collector, such as an onStart
 * action, and it ignores that collector.
 */
package com.evbelor.hmark.toc.consumables.label

import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.intl.R
import com.evbelor.hmark.toc.labelset.recently.LabelSetRecentlyUiState
import kotlinx.coroutines.flow.FlowCollector

internal fun postLocalQuerying(
    viewModel: ConsumablesLabelViewModel,
    categoryName: String
) {
    viewModel.categoryList.postValue(
        LabelSetRecentlyUiState(
            category = categoryName,
            loadMsg = App.getInstance().getString(R.string.query_ing)
        )
    )
}

class PostLocalQuerying(
    private val viewModel: ConsumablesLabelViewModel,
    private val categoryName: String
) : suspend (FlowCollector<*>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>) = postLocalQuerying(viewModel, categoryName)
}
