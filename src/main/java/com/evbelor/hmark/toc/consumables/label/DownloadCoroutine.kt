/*
 * Turns a consumables item into a local file path and passes it to the view model's
 * addConsumablesUsed, together with the item's id, title, size type, width and height. The file is
 * named from the item's URL and kept in a consumablesBg folder under the app cache, which is
 * created when missing. On a cache miss, the repository's download flow fills a temp file. The
 * flow's start, failure and result then drive labelState through a loading message, an error
 * message, or a rename followed by the add call.
 */
package com.evbelor.hmark.toc.consumables.label

import HPRTAndroidSDK.BindingAdapters
import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.intl.R
import com.evbelor.hmark.toc.model.bean.ConsumablesItem
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext

/**
 * A file already cached under the final name is reused without downloading, and the same add
 * call follows as after a successful download.
 */
class DownloadCoroutine(
    private val item: ConsumablesItem,
    private val viewModel: ConsumablesLabelViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            val fileName = BindingAdapters.fileNameFromUrl(item.fileUrl)
            val file =
                File(File(App.context.cacheDir, "consumablesBg").apply {
                    if (!exists()) {
                        mkdirs()
                    }
                }, fileName)
            // A cache hit never touches the repository, so no loading message is shown on that
            // path.
            if (file.exists()) {
                addConsumablesUsed(
                    item.id,
                    item.title,
                    item.editorSizeType,
                    file.absolutePath,
                    item.width,
                    item.height
                )
            } else {
                // The download writes to a separate "_temp" file, never to the final path, so the
                // exists() check above does not pick up a file the download itself was writing.
                val tempFile =
                    File(File(App.context.cacheDir, "consumablesBg").apply {
                        if (!exists()) {
                            mkdirs()
                        }
                    }, "${fileName}_temp")
                // onStart runs when collection begins, so the loading message appears before any
                // download work starts.
                downloadRepository.download(item.fileUrl, tempFile).onStart {
                    labelState.value = LabelSetUiState(
                        loadMsg = App.context.getString(R.string.download_ing)
                    )
                }.catch { e ->
                    e.printStackTrace()
                    // Each labelState write is a whole new state, so this error replaces the
                    // loading message rather than joining it.
                    labelState.value = LabelSetUiState(
                        errorMsg = BindingAdapters.getErrorMessage(e, App.context)
                    )
                }.collectLatest {
                    // The emitted value is a success flag; false shows a retry message instead of
                    // adding the item.
                    if (it) {
                        // The file call runs on the IO dispatcher, off the collecting coroutine's
                        // context.
                        withContext(Dispatchers.IO) {
                            // Renaming to the final name in the same folder is what lets the
                            // exists() check above reuse the file on a later call.
                            com.blankj.utilcode.util.FileUtils.rename(tempFile, file.name)
                        }
                        // collectLatest cancels this block if a newer value arrives, so only the
                        // latest flag completes. catch covers only the download flow upstream, so
                        // an exception from the rename or from this add call escapes invoke.
                        addConsumablesUsed(
                            item.id,
                            item.title,
                            item.editorSizeType,
                            file.absolutePath,
                            item.width,
                            item.height
                        )
                    } else {
                        labelState.value = LabelSetUiState(
                            errorMsg = App.context.getString(R.string.download_error_please_again)
                        )
                    }
                }
            }
        }
    }
}
