/*
 * Posts a localized in-progress hint while the paper type is being set, replacing the preview
 * state with a new hint-only state.
 */
package com.evbelor.hmark.toc.ui.print

import com.evbelor.hmark.toc.app.App

internal class SetPaperTypeProgressHandler(private val viewModel: PrintPreviewViewModel) {

    suspend operator fun invoke() {
        viewModel.previewStateData.value = PrintPreviewUiState(hint = App.context().getString(
            com.evbelor.hmark.toc.intl.R.string.print_preview_set_paper_type_ing))
    }
}
