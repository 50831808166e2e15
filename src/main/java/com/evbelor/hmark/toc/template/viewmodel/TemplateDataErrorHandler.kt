/*
 * On a template data failure, prints the stack trace and publishes a new state whose dataErrorMsg
 * is the throwable's message, resolved with the application context.
 */
package com.evbelor.hmark.toc.template.viewmodel

import HPRTAndroidSDK.errorMessage
import com.evbelor.hmark.toc.app.App

class TemplateDataErrorHandler(private val viewModel: TemplateFunViewModel) {

    operator fun invoke(error: Throwable) {
        error.printStackTrace()
        viewModel.loadState.value = TemplateUiState(
            dataErrorMsg = error.errorMessage(App.context)
        )
    }
}
