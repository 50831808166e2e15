package com.evbelor.hmark.toc.labelset.consumables2

import com.evbelor.hmark.toc.model.bean.ConsumablesItem

/**
 * One state of a consumables page list (a category's consumables or my consumables). category
 * tells the fragments which list the state belongs to; a non-null dataList is one page of items.
 */
data class LabelSetFromConsumablesDataUiState(
    val category: String = "",
    val loadMsg: String? = null,
    val errorMsg: String? = null,
    val dataList: List<ConsumablesItem>? = null
)
