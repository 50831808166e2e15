/*
 * Publishes a search-history list to the view model's loadState.
 */
package com.evbelor.hmark.toc.template.viewmodel

class SearchHistorySaver(private val viewModel: TemplateFunViewModel) {

    operator fun invoke(history: List<*>) {
        // A new TemplateUiState replaces the whole state, so every other field takes its default.
        viewModel.loadState.value = TemplateUiState(searchHistoryList = history)
    }
}
