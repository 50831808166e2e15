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
    activity.getTipDialogOf().apply {
        setMessageRes(R.string.saving)
        show()
    }
    // saveLabel gets only the first preview. An empty list throws from first(), and that call runs
    // in onSuccess, outside runCatching.
    runCatching {
        createHorizontalPreviewList(binding.barEditor)
    }.onSuccess { previewList ->
        activity.requireViewModel().saveLabel(
            editorInfo = EditorInfo(
                editorWidth = binding.barEditor.measuredWidth,
                editorHeight = binding.barEditor.measuredHeight,
                paperWidth = activity.getEditorWidth(),
                offset = activity.getBaseWidth(),
                baseWidth = activity.getScaledWidth(),
                maxHeight = activity.getAvailableHeightOf(),
                savePath = activity.getEditPathOf(),
                printSpeed = 3
            ),
            drawPath = previewList.first(),
            bytes = binding.barEditor.elements,
            callback = null
        )
    }.onFailure { exception ->
        exception.printStackTrace()
        // Dismiss progress before showing the error, as in the print flow.
        activity.getTipDialogOf().cancel()
        activity.getInfoDialog().apply {
            setMessageRes(R.string.save_error_please_again)
            setConfirmButton(R.string.i_know)
            show()
        }
    }
}
