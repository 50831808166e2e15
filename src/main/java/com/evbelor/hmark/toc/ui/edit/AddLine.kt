/*
 * Posts a new line element to the view model's insert-element LiveData, and changes nothing else.
 */
package com.evbelor.hmark.toc.ui.edit

import com.evbelor.hmark.toc.model.bean.insert.LineInsertElement

internal class AddLine(
    private val viewModel: EditViewModel
) {
    suspend operator fun invoke() {
        viewModel.insertElementLive.postValue(LineInsertElement())
    }
}
