/*
 * Turns the outcome of the real print into preview state: success sets canNext, and failure posts
 * the localized print-failure message as an error.
 */
package com.evbelor.hmark.toc.ui.print

import com.evbelor.hmark.toc.app.App

internal class RealPrintResultHandler(private val viewModel: PrintPreviewViewModel) {

    suspend operator fun invoke(result: Boolean) {
        if (result) {
            viewModel.previewStateData.value = PrintPreviewUiState(canNext = true)
        } else {
            viewModel.previewStateData.value = PrintPreviewUiState(error = App.context().getString(
                com.evbelor.hmark.toc.intl.R.string.print_preview_print_fail))
        }
    }
}
