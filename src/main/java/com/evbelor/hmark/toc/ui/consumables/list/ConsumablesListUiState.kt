package com.evbelor.hmark.toc.ui.consumables.list

import com.evbelor.hmark.toc.model.bean.ConsumablesSection

/**
 * Each state posted by the view model sets at most one field.
 */
data class ConsumablesListUiState(
    val loadMsg: String? = null,
    val errorMsg: String? = null,
    val dataList: List<ConsumablesSection>? = null,
)
