/*
 * Logs a download failure's stack trace and posts its message, resolved via the app context, to
 * loadState.
 */
package com.evbelor.hmark.toc.template.viewmodel

import com.evbelor.hmark.toc.app.App
import HPRTAndroidSDK.getErrorMessage

/**
 * @see TemplateFunViewModel.downloadCoroutine
 */
internal fun TemplateFunViewModel.downloadErrorHandler(it: Throwable) {
    it.printStackTrace()
    loadState.value = TemplateUiState(errorMsg = it.getErrorMessage(App.context))
}
