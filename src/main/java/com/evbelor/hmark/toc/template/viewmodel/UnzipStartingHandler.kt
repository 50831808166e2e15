/*
 * Publishes a new state whose loadMsg is the un_zip_ing string resource, replacing any state held
 * before.
 */
package com.evbelor.hmark.toc.template.viewmodel

import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.intl.R

class UnzipStartingHandler(private val viewModel: TemplateFunViewModel) {

    operator fun invoke() {
        viewModel.loadState.value = TemplateUiState(loadMsg = App.context.getString(R.string.un_zip_ing))
    }
}
