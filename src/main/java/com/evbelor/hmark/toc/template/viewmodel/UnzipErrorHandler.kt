/*
 * Handles an unzip failure by printing the stack trace and publishing a new state whose errorMsg
 * is the un_zip_failed string resource.
 */
package com.evbelor.hmark.toc.template.viewmodel

import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.intl.R

class UnzipErrorHandler(private val viewModel: TemplateFunViewModel) {

    operator fun invoke(error: Throwable) {
        error.printStackTrace()
        viewModel.loadState.value = TemplateUiState(errorMsg = App.context.getString(R.string.un_zip_failed))
    }
}
