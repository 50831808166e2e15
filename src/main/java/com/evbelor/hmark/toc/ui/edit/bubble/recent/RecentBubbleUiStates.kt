package com.evbelor.hmark.toc.ui.edit.bubble.recent

/** The recently used bubbles' state with its fields by name; every field left out stays empty. */
fun RecentBubbleUiState(
    loadMsg: String? = null,
    errorMsg: String? = null,
    dataList: List<*>? = null
): RecentBubbleUiState = RecentBubbleUiState(loadMsg, errorMsg, dataList, 0)
