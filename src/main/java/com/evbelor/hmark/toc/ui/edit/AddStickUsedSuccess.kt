/*
 * Posts a fresh default text-style state to uiStateLive first. It then posts a stick element for
 * the given image path to the insert-element LiveData.
 */
package com.evbelor.hmark.toc.ui.edit

import com.evbelor.hmark.toc.model.bean.insert.StickInsertElement

internal class AddStickUsedSuccess(
    private val viewModel: EditViewModel,
    private val imagePath:String
) {
    suspend operator fun invoke() {
        viewModel.uiStateLive.postValue(TextStyleState())
        viewModel.insertElementLive.postValue(StickInsertElement(imagePath))
    }
}
