package com.evbelor.hmark.toc.ui.main.history

import com.evbelor.hmark.toc.model.bean.TemplateLocalHistoryItem
import com.evbelor.hmark.toc.model.bean.template.decode.TemplateDecode

/**
 * Each emission sets one field and leaves the rest null, so a new state clears any earlier loading
 * or error.
 */
data class HistoryUiState(
    val loadMsg: String? = null,
    val errorMsg: String? = null,
    val loadViewMsg: String? = null,
    val errorViewMsg: String? = null,
    val templateLocalHistoryList: List<TemplateLocalHistoryItem>? = null,
    val deleteList: List<TemplateLocalHistoryItem>? = null,
    val templateDecode: TemplateDecode? = null
)
