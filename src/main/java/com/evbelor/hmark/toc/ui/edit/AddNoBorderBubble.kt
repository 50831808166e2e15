/*
 * Posts a plain text element to the view model's insert-element LiveData, the same element type
 * that AddTextElement posts.
 */
package com.evbelor.hmark.toc.ui.edit

import com.evbelor.hmark.toc.model.bean.insert.TextInsertElement

internal class AddNoBorderBubble(private val viewModel: EditViewModel) {
    suspend operator fun invoke() {
        viewModel.insertElementLive.postValue(TextInsertElement())
    }
}
