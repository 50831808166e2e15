/*
 * Handles a failed bubble download by printing the stack trace. It posts a text-style state whose
 * error message comes from the throwable's getErrorMessage extension, resolved with the app
 * context.
 */
package com.evbelor.hmark.toc.ui.edit

import HPRTAndroidSDK.getErrorMessage
import com.evbelor.hmark.toc.app.App
import kotlinx.coroutines.flow.FlowCollector

internal class DownloadBubbleErrorHandler(
    private val viewModel: EditViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<*>, throwable: Throwable) {
        throwable.printStackTrace()
        viewModel.uiStateLive.postValue(
            TextStyleState(
                errorMessage = throwable.getErrorMessage(App.context)
            )
        )
    }
}
