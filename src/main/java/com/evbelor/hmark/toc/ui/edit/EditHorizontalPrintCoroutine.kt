/*
 * Prints the horizontal label editor's content inside the activity's lifecycle scope. It shows a
 * processing dialog and renders the editor into preview images. It then passes those images to the
 * view model's printHistory, together with the editor's measured size, its paper and scaling
 * values, its safe margins and its elements. If rendering throws, the stack trace is printed, the
 * processing dialog is closed and an info dialog asks the user to try again.
 */
package com.evbelor.hmark.toc.ui.edit

import androidx.lifecycle.lifecycleScope
import com.evbelor.hmark.toc.binding.BarEditorBinding
import com.evbelor.hmark.toc.intl.R
import com.evbelor.hmark.toc.model.bean.EditorInfo
import com.evbelor.hmark.toc.preview.createHorizontalPreviewList
import kotlinx.coroutines.launch

internal fun EditHorizontalActivity.printEditorPreview(
    activity: EditHorizontalActivity,
    binding: BarEditorBinding,
) = lifecycleScope.launch {
    activity.tipDialog.apply {
        setMessageRes(R.string.process_ing)
        show()
    }
    // Only the preview rendering is inside runCatching; an exception thrown by printHistory in
    // onSuccess is not caught here and does not reach the retry dialog.
    runCatching {
        binding.barEditor.createHorizontalPreviewList()
    }.onSuccess { previewList ->
        activity.viewModel.printHistory(
            previewList = previewList,
            editorInfo = EditorInfo(
                editorWidth = binding.barEditor.measuredWidth,
                editorHeight = binding.barEditor.measuredHeight,
                paperWidth = activity.editorWidth,
                offset = activity.baseWidth,
                baseWidth = activity.getScaledWidth(),
                maxHeight = activity.editableHeightMm(),
                savePath = activity.getEditPath(),
                printSpeed = 3,
                paddingTop = binding.barEditor.safeMarginTop.toInt(),
                paddingLeft = binding.barEditor.safeMarginLeft.toInt(),
                paddingRight = binding.barEditor.safeMarginRight.toInt(),
                paddingBottom = binding.barEditor.safeMarginBottom.toInt()
            ),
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
