/*
 * Handles a failed local font save by printing the throwable's stack trace. It then posts a
 * text-style state carrying the localized save_error_please_again message to uiStateLive.
 */
package com.evbelor.hmark.toc.ui.edit

import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.intl.R
import kotlinx.coroutines.flow.FlowCollector

internal class AddLocalFontErrorHandler (
    private val viewModel: EditViewModel
) {
    suspend operator fun invoke(cli: FlowCollector<*>, throwable: Throwable) {
        throwable.printStackTrace()
        viewModel.uiStateLive.postValue(
            TextStyleState(
                errorMessage = App.context.getString(R.string.save_error_please_again)
            )
        )
    }
}
