package com.evbelor.hmark.toc.ui.edit

import com.evbelor.hmark.toc.binding.EditorLayoutBaseBinding
import com.evbelor.hmark.toc.intl.R
import com.evbelor.hmark.toc.model.bean.EditorInfo
import com.evbelor.hmark.toc.util.createLabelPreviewList

internal class SaveOperationCoroutine(
    private val activity: EditLabelActivity,
    private val binding: EditorLayoutBaseBinding
) {

    suspend operator fun invoke() {
        // The loading dialog is shown before the preview is built. Only the failure branch below
        // cancels it.
        activity.loadingDialogOf.apply {
            setMessageRes(R.string.saving)
            show()
        }
        val wait = activity.editorViewModel
        val barEditor = binding.barEditor
        kotlin.runCatching {
            // The save preview includes the right panel background; the print path passes null
            // here.
            createLabelPreviewList(barEditor, binding.barEditorRight.background)
        }.onSuccess {
            // The real editor size is the label size here, not the editor offsets, and no safe
            // margins are sent.
            wait.saveHistory(
                EditorInfo(
                    workWidth = barEditor.measuredWidth,
                    workHeight = barEditor.measuredHeight,
                    previewWidth = activity.getLabelWidth(),
                    previewHeight = activity.getLabelHeight(),
                    editorRealWidth = activity.getLabelWidth(),
                    editorRealHeight = activity.getLabelHeight(),
                    categoryId = activity.getCachedPathOf(),
                    angleRotate = 2,
                    bgInfo = activity.labelAttr?.bgPair?.second
                ), it, barEditor.getElements(), null
            )
        }.onFailure {
            activity.loadingDialogOf.cancel()
            activity.tipDialogOf.apply {
                setMessageRes(R.string.save_error_please_again)
                setButtonText(R.string.i_know)
                show()
            }
        }
    }
}
