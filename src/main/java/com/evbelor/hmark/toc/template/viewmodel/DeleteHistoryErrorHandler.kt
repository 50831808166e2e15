/*
 * Logs a failed history deletion; no UI state is updated.
 */
package com.evbelor.hmark.toc.template.viewmodel

/**
 * @see TemplateFunViewModel.deleteSearchHistoryCoroutine
 */
internal fun deleteHistoryErrorHandler(it: Throwable) {
    it.printStackTrace()
}
