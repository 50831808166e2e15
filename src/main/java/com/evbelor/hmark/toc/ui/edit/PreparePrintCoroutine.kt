/*
 * Renders the current label canvas to a preview and hands it to the view model's print path,
 * together with the canvas geometry and the element list. Only the rendering sits inside
 * runCatching. A failure there logs the stack trace, cancels the loading dialog and shows a retry
 * tip. Exceptions thrown by printHistory itself are not caught here.
 */
package com.evbelor.hmark.toc.ui.edit

import com.evbelor.hmark.toc.binding.EditorLayoutBaseBinding
import com.evbelor.hmark.toc.intl.R
import com.evbelor.hmark.toc.model.bean.EditorInfo
import com.evbelor.hmark.toc.preview.createLabelPreviewList
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class PreparePrintCoroutine(
    private val binding: EditorLayoutBaseBinding,
    private val activity: EditLabelActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val wait = activity.editorViewModel
        val barEditor = binding.barEditor
        kotlin.runCatching {
            // The single preview string is wrapped in a one-item list, which printHistory takes as
            // its first argument.
            listOf<String>(
                barEditor.createLabelPreviewList(null)
            )
        }.onSuccess {
            // This call passes the editor offsets and the safe margins truncated to Int. The
            // EditorInfo arguments are positional, so their order must follow its constructor.
            wait.printHistory(
                it, EditorInfo(
                    barEditor.measuredWidth,
                    barEditor.measuredHeight,
                    activity.getLabelWidth(),
                    activity.getLabelHeight(),

                    activity.getEditorWidthOffset(),
                    activity.getEditorHeightOffset(),
                    activity.getCachedPathOf(),
                    2,
                    barEditor.getSafeMarginLeft().toInt(),
                    barEditor.getSafeMarginTop().toInt(),
                    barEditor.getSafeMarginRight().toInt(),
                    barEditor.getSafeMarginBottom().toInt(),
                    activity.labelAttr?.bgPair?.second
                ), barEditor.getElements(), null
            )
        }.onFailure {
            it.printStackTrace()
            activity.loadingDialogOf.cancel()
            activity.tipDialogOf.apply {
                setMessageRes(R.string.save_error_please_again)
                setConfirmButton(R.string.i_know)
                show()
            }
        }
    }
}
