package com.evbelor.hmark.toc.ui.edit

import com.evbelor.hmark.toc.binding.EditorLayoutBaseBinding
import com.evbelor.hmark.toc.intl.R
import com.evbelor.hmark.toc.model.bean.EditorInfo
import com.evbelor.hmark.toc.util.createLabelPreviewList

internal class PreparePrintCoroutine(
    private val binding: EditorLayoutBaseBinding,
    private val activity: EditLabelActivity,
) {

    suspend operator fun invoke() {
        val wait = activity.editorViewModel
        val barEditor = binding.barEditor
        // Only building the preview is guarded. An exception there shows the retry tip instead of
        // escaping this suspend call.
        kotlin.runCatching {
            // printHistory gets the preview as a one-element list. No background is passed, unlike
            // the save path.
            listOf<String>(
                createLabelPreviewList(barEditor, null)
            )
        }.onSuccess {
            // This runs only if the preview was built. Unlike saving, it passes the editor offsets
            // and the safe margins, rounded down to Int.
            wait.printHistory(
                it, EditorInfo(
                    workWidth = barEditor.measuredWidth,
                    workHeight = barEditor.measuredHeight,
                    previewWidth = activity.getLabelWidth(),
                    previewHeight = activity.getLabelHeight(),

                    editorRealWidth = activity.getEditorWidthOffset(),
                    editorRealHeight = activity.getEditorHeightOffset(),
                    categoryId = activity.getCachedPathOf(),
                    angleRotate = 2,
                    paddingLeft = barEditor.getSafeMarginLeft().toInt(),
                    paddingTop = barEditor.getSafeMarginTop().toInt(),
                    paddingRight = barEditor.getSafeMarginRight().toInt(),
                    paddingBottom = barEditor.getSafeMarginBottom().toInt(),
                    bgInfo = activity.labelAttr?.bgPair?.second
                ), barEditor.getElements(), null
            )
        }.onFailure {
            it.printStackTrace()
            // The failure path dismisses the loading dialog so the tip is not hidden behind it.
            activity.loadingDialogOf.cancel()
            activity.tipDialogOf.apply {
                setMessageRes(R.string.save_error_please_again)
                setButtonText(R.string.i_know)
                show()
            }
        }
    }
}
