/*
 * Passes the path it is invoked with to the view model's openTemplate.
 */
package com.evbelor.hmark.toc.template.viewmodel

class UnzipPathHandler(private val viewModel: TemplateFunViewModel) {

    operator fun invoke(path: String) {
        viewModel.openTemplate(path)
    }
}
