/*
 * Shows a localized in-progress hint while print density is being set, replacing the preview state
 * with a new hint-only state.
 */
package com.evbelor.hmark.toc.ui.print

import com.evbelor.hmark.toc.app.App

internal class SetDensityProgressHandler(private val viewModel: PrintPreviewViewModel) {

    suspend operator fun invoke() {
        viewModel.previewStateData.value = PrintPreviewUiState(hint = App.context()
            .getString(com.evbelor.hmark.toc.intl.R.string.print_preview_set_density_ing))
    }
}
