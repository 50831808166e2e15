/*
 * Holds one keyword and, when invoked, runs the view model's search with it.
 */
package com.evbelor.hmark.toc.template.viewmodel

class CurrentSearchSetter(private val viewModel: TemplateFunViewModel, private val keyword: String) {

    operator fun invoke() {
        viewModel.search(keyword)
    }
}
