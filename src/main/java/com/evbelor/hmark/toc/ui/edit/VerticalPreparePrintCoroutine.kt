/*
 * Prepares a print from the vertical editor. It shows the loading dialog and builds the preview
 * pages from the editor. It then passes them to the view model's printHistory together with an
 * EditorInfo built from the editor's measured size, its elements and its text. If building the
 * pages fails, it shows a retry tip instead.
 */
package com.evbelor.hmark.toc.ui.edit

import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.binding.EditorActivityBinding
import com.evbelor.hmark.toc.intl.R
import com.evbelor.hmark.toc.model.bean.EditorInfo
import com.evbelor.hmark.toc.preview.createVerticalPreviewList

class VerticalPreparePrintCoroutine(
    private val activity: EditVerticalActivity,
    private val holder: EditorActivityBinding
){
    /**
     * Suspends, so it must run in a coroutine; it shows and cancels dialogs, so that coroutine has
     * to run on the main thread.
     */
    suspend operator fun invoke(){
        // The message is set before show, so the dialog opens already showing the processing text.
        activity.loadingDialog.setMessageRes(R.string.process_ing)
        activity.loadingDialog.show()
        // Any exception from building the preview pages is caught here, but exceptions thrown
        // later by printHistory are not and propagate to the caller.
        val result = kotlin.runCatching {
            // Any page builder error ends up in result, so printHistory is never called with a
            // partial list.
            holder.editor.createVerticalPreviewList()
        }
        // On success the loading dialog is left showing; only the failure branch below cancels it.
        result.getOrNull()?.let{ list ->
            activity.editViewModel.printHistory(
                list,
                EditorInfo(
                    holder.editor.measuredWidth,
                    holder.editor.measuredHeight,
                    activity.editWidth,
                    activity.scaledEditorHeight,
                    activity.editWidth,
                    activity.scaledEditorHeight,
                    App.messageLiveData.value ?: "",
                    1
                ),
                holder.editor.getElements(), holder.contentText
            )
        }
        // On failure, close the loading dialog before showing the retry tip so the two never
        // overlap.
        if (result.isFailure){
            activity.loadingDialog.cancel()
            activity.tipDialog.setMessageRes(R.string.save_error_please_again)
            activity.tipDialog.setConfirmButton(R.string.i_know)
            // The tip offers only a confirm button, so the user must start the print again.
            activity.tipDialog.show()
        }
    }
}
