package com.evbelor.hmark.toc.consumables.label

import com.evbelor.hmark.toc.model.bean.LabelAttr

// Named-argument form of the LabelSetUiState constructor; fields left out stay null.
fun LabelSetUiState(loadMsg: String? = null, errorMsg: String? = null, labelAttr: LabelAttr? = null) =
    LabelSetUiState(loadMsg, errorMsg, labelAttr, 0)
