/*
 * Saves the horizontal label editor as a history entry inside the lifecycle scope. It shows a
 * saving dialog and renders the editor into preview images. It then passes the first image as the
 * preview path to the view model's saveHistory, along with the editor and paper values and the
 * element list. A rendering failure closes the dialog and shows a retry message.
 */
package com.evbelor.hmark.toc.ui.edit

import androidx.lifecycle.lifecycleScope
import com.evbelor.hmark.toc.binding.BarEditorBinding
import com.evbelor.hmark.toc.intl.R
import com.evbelor.hmark.toc.model.bean.EditorInfo
import com.evbelor.hmark.toc.preview.createHorizontalPreviewList
import kotlinx.coroutines.launch

internal fun EditHorizontalActivity.saveEditorLabel(
    activity: EditHorizontalActivity,
    binding: BarEditorBinding,
) = lifecycleScope.launch {
    activity.tipDialog.apply {
        setMessageRes(R.string.saving)
        show()
    }
    // previewList.first() throws on an empty list, but it runs in onSuccess outside runCatching,
    // so that exception does not lead to the retry dialog.
    runCatching {
        binding.barEditor.createHorizontalPreviewList()
    }.onSuccess { previewList ->
        activity.viewModel.saveHistory(
            editorInfo = EditorInfo(
                editorWidth = binding.barEditor.measuredWidth,
                editorHeight = binding.barEditor.measuredHeight,
                paperWidth = activity.editorWidth,
                offset = activity.baseWidth,
                baseWidth = activity.getScaledWidth(),
                maxHeight = activity.editableHeightMm(),
                savePath = activity.getEditPath(),
                printSpeed = 3
            ),
            previewPath = previewList.first(),
            elementList = binding.barEditor.elements,
            editor = null
        )
    }.onFailure { exception ->
        exception.printStackTrace()
        activity.tipDialog.cancel()
        activity.infoDialog.apply {
            setMessageRes(R.string.save_error_please_again)
            setConfirmButton(R.string.i_know)
            show()
        }
    }
}
