/*
 * Builds a list UI state from optional loading text, error text and sections, passing 0 last.
 */
package com.evbelor.hmark.toc.ui.consumables.list

import com.evbelor.hmark.toc.model.bean.ConsumablesSection

fun ConsumablesListUiState(
    loadMsg: String? = null,
    errorMsg: String? = null,
    dataList: List<ConsumablesSection>? = null,
) = ConsumablesListUiState(loadMsg, errorMsg, dataList, 0)
