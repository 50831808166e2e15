package com.evbelor.hmark.toc.labelset.recently

import com.evbelor.hmark.toc.model.entity.ConsumablesEntity

// Named-argument form of the LabelSetRecentlyUiState constructor; fields left out keep their defaults.
fun LabelSetRecentlyUiState(
    category: String = "",
    loadMsg: String? = null,
    errorMsg: String? = null,
    localList: List<ConsumablesEntity>? = null
) = LabelSetRecentlyUiState(category, loadMsg, errorMsg, localList, 0)
