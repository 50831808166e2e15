/*
 * Shows the localized downloading message in loadState when the download flow starts collecting.
 */
package com.evbelor.hmark.toc.template.viewmodel

import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.intl.R

/**
 * @see TemplateFunViewModel.downloadCoroutine
 */
internal fun TemplateFunViewModel.downloadStartLambda() {
    loadState.value = TemplateUiState(loadMsg = App.context.getString(R.string.download_ing))
}
