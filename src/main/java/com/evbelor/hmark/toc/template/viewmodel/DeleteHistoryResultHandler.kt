/*
 * Turns the history-deletion result into UI state: true posts a success flag, false posts the
 * localized delete-failure message to loadState.
 */
package com.evbelor.hmark.toc.template.viewmodel

import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.intl.R

/**
 * @see TemplateFunViewModel.deleteSearchHistoryCoroutine
 */
internal fun TemplateFunViewModel.deleteHistoryResultHandler(it: Boolean) {
    if (it) {
        loadState.value = TemplateUiState(isDeleteHistorySuccess = true)
    } else {
        loadState.value =
            TemplateUiState(errorMsg = App.context.getString(R.string.delete_fail))
    }
}
