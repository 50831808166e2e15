/*
 * Continues the print flow after density is set: success starts realPrint with the stored printer
 * address, model id and barcodes, and failure posts the density-failure error.
 */
package com.evbelor.hmark.toc.ui.print

import com.evbelor.hmark.toc.app.App

internal class SetDensityResultHandler(
    private val viewModel: PrintPreviewViewModel,
    private val address: String,
    private val modelId: Int,
    private val barcodes: List<String>
) {

    suspend operator fun invoke(result: Boolean) {
        if (result) {
            viewModel.realPrint(address, modelId, barcodes)
        } else {
            viewModel.previewStateData.value = PrintPreviewUiState(error = App.context()
                .getString(com.evbelor.hmark.toc.intl.R.string.print_preview_set_density_fail))
        }
    }
}
