/*
 * Builds a HistoryUiState with only the named fields set and all others left null, passing 0 as
 * the final constructor argument.
 */
package com.evbelor.hmark.toc.ui.main.history

import com.evbelor.hmark.toc.model.bean.TemplateLocalHistoryItem
import com.evbelor.hmark.toc.model.bean.template.decode.TemplateDecode

/**
 * Every caller in the view model sets just one field, so each state carries a single message or
 * payload.
 */
fun HistoryUiState(
    loadMsg: String? = null,
    errorMsg: String? = null,
    loadViewMsg: String? = null,
    errorViewMsg: String? = null,
    templateLocalHistoryList: List<TemplateLocalHistoryItem>? = null,
    deleteList: List<TemplateLocalHistoryItem>? = null,
    templateDecode: TemplateDecode? = null
): HistoryUiState = HistoryUiState(
    loadMsg, errorMsg, loadViewMsg, errorViewMsg, templateLocalHistoryList, deleteList, templateDecode, 0
)
