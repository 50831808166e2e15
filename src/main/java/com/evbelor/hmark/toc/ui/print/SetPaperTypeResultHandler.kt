/*
 * Continues the print flow after paper type is set: success goes on to queryPrinterStatus with the
 * same address, model id and barcodes it was built with, and failure posts the paper-type error.
 */
package com.evbelor.hmark.toc.ui.print

import com.evbelor.hmark.toc.app.App

internal class SetPaperTypeResultHandler(
    private val viewModel: PrintPreviewViewModel,
    private val address: String,
    private val modelId: Int,
    private val barcodes: List<String>
) {

    suspend operator fun invoke(result: Boolean) {
        if (result) {
            viewModel.queryPrinterStatus(address, modelId, barcodes)
        } else {
            viewModel.previewStateData.value = PrintPreviewUiState(error = App.context().getString(
                com.evbelor.hmark.toc.intl.R.string.print_preview_set_paper_type_fail))
        }
    }
}
