package com.evbelor.hmark.toc.labelset.consumables

import com.evbelor.lib.mvvm.common.SingleEvent

// Named-argument form of the LabelSetFromConsumablesListUiState constructor; fields left out keep
// their defaults.
fun LabelSetFromConsumablesListUiState(
    category: String = "",
    loadMsg: String? = null,
    errorMsg: String? = null,
    categoryEvent: SingleEvent<List<String>>? = null
) = LabelSetFromConsumablesListUiState(category, loadMsg, errorMsg, categoryEvent, 0)
