/*
 * Posts image elements to the view model's insert-element LiveData, one for each path, in list
 * order.
 */
package com.evbelor.hmark.toc.ui.edit

import com.evbelor.hmark.toc.model.bean.insert.ImageInsertElement

internal class AddImage(
    private val images: List<String>,
    private val viewModel: EditViewModel
) {
    suspend operator fun invoke() {
        // Each path becomes its own element, and an empty list posts nothing.
        images.forEach {
            viewModel.insertElementLive.postValue(
                ImageInsertElement(
                    it
                )
            )
        }
    }
}
