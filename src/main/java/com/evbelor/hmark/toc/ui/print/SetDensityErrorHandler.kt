/*
 * Handles an exception from setting print density by logging its stack trace and showing a fixed
 * localized failure message, not the exception's text.
 */
package com.evbelor.hmark.toc.ui.print

import com.evbelor.hmark.toc.app.App

internal class SetDensityErrorHandler(private val viewModel: PrintPreviewViewModel) {

    suspend operator fun invoke(it: Throwable) {
        it.printStackTrace()
        viewModel.previewStateData.value = PrintPreviewUiState(error = App.context()
            .getString(com.evbelor.hmark.toc.intl.R.string.print_preview_set_density_fail))
    }
}
