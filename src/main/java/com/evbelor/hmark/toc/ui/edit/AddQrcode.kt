/*
 * Wraps the given content string in a QR code element and posts it to the view model's
 * insert-element LiveData.
 */
package com.evbelor.hmark.toc.ui.edit

import com.evbelor.hmark.toc.model.bean.insert.QrCodeInsertElement

internal class AddQrcode(
    private val viewModel: EditViewModel,
    private val content: String
) {
    suspend operator fun invoke() {
        viewModel.insertElementLive.postValue(QrCodeInsertElement(content))
    }
}
