/*
 * Publishes a new state whose dataLoadMsg is the query_ing string resource, replacing whatever
 * loadState held before.
 */
package com.evbelor.hmark.toc.template.viewmodel

import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.intl.R

class TemplateDataLoadingHandler(private val viewModel: TemplateFunViewModel) {

    operator fun invoke() {
        viewModel.loadState.value = TemplateUiState(
            dataLoadMsg = App.context.getString(R.string.query_ing)
        )
    }
}
