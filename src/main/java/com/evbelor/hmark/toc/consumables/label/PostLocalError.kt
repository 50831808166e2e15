/*
 * Reports a failed local query by printing the stack trace and posting an error state for the
 * category. The message is built from the throwable by BindingAdapters. The class has the shape of
 * a flow catch action, taking a collector and a throwable, and it ignores the collector.
 */
package com.evbelor.hmark.toc.consumables.label

import HPRTAndroidSDK.BindingAdapters
import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.labelset.recently.LabelSetRecentlyUiState
import kotlinx.coroutines.flow.FlowCollector

internal fun postLocalError(
    viewModel: ConsumablesLabelViewModel,
    categoryName: String,
    throwable: Throwable,
) {
    throwable.printStackTrace()
    viewModel.categoryList.postValue(
        LabelSetRecentlyUiState(
            category = categoryName,
            errorMsg = BindingAdapters.getErrorMessage(throwable, App.getInstance())
        )
    )
}

class PostLocalError(
    private val viewModel: ConsumablesLabelViewModel,
    private val categoryName: String
) : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, throwable: Throwable) =
        postLocalError(viewModel, categoryName, throwable)
}
