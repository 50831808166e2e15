package com.evbelor.hmark.toc.consumables.label.search

import com.evbelor.hmark.toc.model.bean.ConsumablesItem

// Named-argument form of the SearchUiState constructor, under the names its callers use:
// errmsg is errorMsg, isShowTempView is searchContentIsEmpty, list is searchResult.
fun SearchUiState(
    loadMsg: String? = null,
    errmsg: String? = null,
    isShowTempView: Boolean = false,
    list: List<ConsumablesItem>? = null
) = SearchUiState(loadMsg, errmsg, isShowTempView, list, 0)
