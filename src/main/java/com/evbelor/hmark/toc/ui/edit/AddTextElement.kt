/*
 * Posts a new text element to the view model's insert-element LiveData, and AddNoBorderBubble
 * posts the same element type.
 */
package com.evbelor.hmark.toc.ui.edit

import com.evbelor.hmark.toc.model.bean.insert.TextInsertElement

internal class AddTextElement(
    private val viewModel: EditViewModel
) {
    suspend operator fun invoke() {
        viewModel.insertElementLive.postValue(TextInsertElement())
    }
}
