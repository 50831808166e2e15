package com.evbelor.hmark.toc.ui.consumables.detail

import com.evbelor.hmark.toc.model.bean.ConsumablesItem
import com.evbelor.hmark.toc.model.bean.LabelAttr

/** The consumable detail screen's state with its fields by name; every field left out keeps its default. */
fun ConsumablesDetailUiState(
    loadMsg: String? = null,
    errorMsg: String? = null,
    dialogLoadMsg: String? = null,
    dialogErrorMsg: String? = null,
    dataList: List<ConsumablesItem>? = null,
    labelAttr: LabelAttr? = null
) = ConsumablesDetailUiState(loadMsg, errorMsg, dialogLoadMsg, dialogErrorMsg, dataList, labelAttr, 0)
