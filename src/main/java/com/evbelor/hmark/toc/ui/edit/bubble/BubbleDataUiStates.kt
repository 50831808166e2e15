package com.evbelor.hmark.toc.ui.edit.bubble

import com.evbelor.hmark.toc.model.bean.BubbleItem

/** A bubble category's state with its fields by name; every field left out stays empty. */
fun BubbleDataUiState(
    catId: Int,
    loadMsg: String? = null,
    errorMsg: String? = null,
    dataList: List<BubbleItem>? = null
): BubbleDataUiState = BubbleDataUiState(catId, loadMsg, errorMsg, dataList, null, 0)
