/*
 * Acts as the catch block of the flow that stores a used bubble. It prints the stack trace and
 * replaces the text-style state with one holding the localized error text; the collector argument
 * is not used.
 */
package com.evbelor.hmark.toc.ui.edit

import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.intl.R
import com.evbelor.hmark.toc.model.entity.BubbleEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * A bubble that could not be stored is not inserted; the editor shows save_error_please_again.
 */
internal class AddBubbleUsedErrorHandler(
    private val viewModel: EditViewModel
) : suspend (FlowCollector<List<BubbleEntity>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<BubbleEntity>>, throwable: Throwable) {
        throwable.printStackTrace()
        viewModel.uiStateLive.postValue(
            TextStyleState(errorMessage = App.context.getString(R.string.save_error_please_again))
        )
    }
}
