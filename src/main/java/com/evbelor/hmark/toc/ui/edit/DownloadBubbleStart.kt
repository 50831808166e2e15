/*
 * Signals the start of a bubble download by posting a text-style state whose downloading field
 * holds the localized download_ing text.
 */
package com.evbelor.hmark.toc.ui.edit

import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.intl.R

internal class DownloadBubbleStart(
    private val viewModel: EditViewModel
) {
    suspend operator fun invoke() {
        viewModel.uiStateLive.postValue(
            TextStyleState(
                downloading = App.context.getString(R.string.download_ing)
            )
        )
    }
}
