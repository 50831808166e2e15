/*
 * Posts a new date element to the view model's insert-element LiveData, and changes nothing else.
 */
package com.evbelor.hmark.toc.ui.edit

import com.evbelor.hmark.toc.model.bean.insert.DateInsertElement

internal class AddDate(
    private val viewModel: EditViewModel
) {
    suspend operator fun invoke() {
        viewModel.insertElementLive.postValue(DateInsertElement())
    }
}
