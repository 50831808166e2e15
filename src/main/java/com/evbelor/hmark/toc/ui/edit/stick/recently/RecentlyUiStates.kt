package com.evbelor.hmark.toc.ui.edit.stick.recently

/** The recently used stickers' state with its fields by name; every field left out stays empty. */
fun RecentlyUiState(
    loadMsg: String? = null,
    errorMsg: String? = null,
    dataList: List<*>? = null
): RecentlyUiState = RecentlyUiState(loadMsg, errorMsg, null, null, false, dataList, null, 0)
