/*
 * Runs the repository's history deletion flow, sending errors to the logging handler and each
 * Boolean result to the state handler.
 */
package com.evbelor.hmark.toc.template.viewmodel

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

/**
 * @see TemplateFunViewModel.deleteSearchHistoryCoroutine
 */
internal suspend fun TemplateFunViewModel.deleteSearchHistoryFlow() {
    resourceRepository.deleteTemplateSearchHistory().catch {
        deleteHistoryErrorHandler(it)
    }.collectLatest {
        deleteHistoryResultHandler(it)
    }
}
