/*
 * Posts an error state for one category to the view model's consumables list, carrying the message
 * and no list data.
 */
package com.evbelor.hmark.toc.consumables.label

import com.evbelor.hmark.toc.labelset.consumables2.LabelSetFromConsumablesDataUiState

internal fun postConsumablesError(
    viewModel: ConsumablesLabelViewModel,
    categoryName: String,
    errorMsg: String
) {
    viewModel.consumablesListState.postValue(
        LabelSetFromConsumablesDataUiState(
            category = categoryName,
            errorMsg = errorMsg
        )
    )
}
