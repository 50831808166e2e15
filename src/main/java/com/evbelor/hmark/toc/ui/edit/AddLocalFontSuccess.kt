/*
 * Replaces the app-wide font list with the given fonts, then posts a text-style state asking the
 * UI to scroll to the chosen font item.
 */
package com.evbelor.hmark.toc.ui.edit

import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.model.bean.FontItem
import com.evbelor.hmark.toc.model.entity.FontEntity

internal class AddLocalFontSuccess(
    private val viewModel: EditViewModel,
    private val fontItem: FontItem
) {
    suspend operator fun invoke(fonts: List<FontEntity>) {
        // Clearing before addAll leaves the shared list holding exactly the given fonts, with
        // nothing kept from earlier loads.
        App.fonts.clear()
        App.fonts.addAll(fonts)
        viewModel.uiStateLive.postValue(TextStyleState(scrollTo = fontItem))
    }
}
