/*
 * Reports a failed remote consumables query by printing the stack trace and posting an error state
 * to consumablesListState. The message is built from the throwable by BindingAdapters. The class
 * has the shape of a flow catch action and ignores the collector it is given.
 */
package com.evbelor.hmark.toc.consumables.label

import HPRTAndroidSDK.BindingAdapters
import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.labelset.consumables2.LabelSetFromConsumablesDataUiState
import kotlinx.coroutines.flow.FlowCollector

internal fun postMyError(
    viewModel: ConsumablesLabelViewModel,
    categoryName: String,
    throwable: Throwable,
) {
    throwable.printStackTrace()
    viewModel.consumablesListState.postValue(
        LabelSetFromConsumablesDataUiState(
            category = categoryName,
            errorMsg = BindingAdapters.getErrorMessage(throwable, App.getInstance())
        )
    )
}

class PostMyError(
    private val viewModel: ConsumablesLabelViewModel,
    private val categoryName: String
) : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, throwable: Throwable) =
        postMyError(viewModel, categoryName, throwable)
}
