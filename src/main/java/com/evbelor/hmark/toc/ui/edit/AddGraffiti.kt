/*
 * Wraps the given image path in a graffiti element and posts it to the view model's insert-element
 * LiveData for its observers.
 */
package com.evbelor.hmark.toc.ui.edit

import com.evbelor.hmark.toc.model.bean.insert.GraffitiInsertElement

internal class AddGraffiti(
    private val viewModel: EditViewModel,
    private val imagePath: String
) {
    suspend operator fun invoke() {
        viewModel.insertElementLive.postValue(
            GraffitiInsertElement(
                imagePath
            )
        )
    }
}
