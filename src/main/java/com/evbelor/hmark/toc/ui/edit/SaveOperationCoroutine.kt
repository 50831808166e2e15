/*
 * Saves the label being edited. It shows a saving dialog and builds a preview of the canvas with
 * barEditorRight's background, then passes the geometry, the preview and the elements to the view
 * model's saveHistory. If building the preview throws, the dialog is cancelled and a retry tip is
 * shown instead.
 */
package com.evbelor.hmark.toc.ui.edit

import com.evbelor.hmark.toc.binding.EditorLayoutBaseBinding
import com.evbelor.hmark.toc.intl.R
import com.evbelor.hmark.toc.model.bean.EditorInfo
import com.evbelor.hmark.toc.preview.createLabelPreviewList
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class SaveOperationCoroutine(
    private val activity: EditLabelActivity,
    private val binding: EditorLayoutBaseBinding,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The dialog is shown before rendering starts, so it is visible while the preview is
        // produced.
        activity.loadingDialogOf.apply {
            setMessageRes(R.string.saving)
            show()
        }
        val wait = activity.editorViewModel
        val barEditor = binding.barEditor
        kotlin.runCatching {
            barEditor.createLabelPreviewList(binding.barEditorRight.background)
        }.onSuccess {
            // Unlike the print path, the label width and height fill both size slots and all four
            // margins are zero, and the preview is passed after EditorInfo.
            wait.saveHistory(
                EditorInfo(
                    barEditor.measuredWidth,
                    barEditor.measuredHeight,
                    activity.getLabelWidth(),
                    activity.getLabelHeight(),
                    activity.getLabelWidth(),
                    activity.getLabelHeight(),
                    activity.getCachedPathOf(),
                    2,
                    0, 0, 0, 0,
                    activity.labelAttr?.bgPair?.second
                ), it, barEditor.getElements(), null
            )
        }.onFailure {
            activity.loadingDialogOf.cancel()
            activity.tipDialogOf.apply {
                setMessageRes(R.string.save_error_please_again)
                setConfirmButton(R.string.i_know)
                show()
            }
        }
    }
}
