/*
 * Marks the selected item in a remote consumables list, then posts the category's list as a UI
 * state to the view model.
 */
package com.evbelor.hmark.toc.consumables.label

import com.evbelor.hmark.toc.labelset.consumables2.LabelSetFromConsumablesDataUiState
import com.evbelor.hmark.toc.model.bean.LabelConsumablesData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun postConsumablesState(
    viewModel: ConsumablesLabelViewModel,
    categoryName: String,
    data: LabelConsumablesData?
) {
    // The marking runs on Dispatchers.Default and is awaited, so observers get a list whose flags
    // are already set.
    withContext(Dispatchers.Default) {
        markConsumablesChecked(data, viewModel)
    }

    viewModel.consumablesListState.postValue(LabelSetFromConsumablesDataUiState(category = categoryName, dataList = data?.list))
}
