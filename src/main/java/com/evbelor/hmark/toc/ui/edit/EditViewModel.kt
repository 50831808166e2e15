package com.evbelor.hmark.toc.ui.edit

import com.blankj.utilcode.util.FileUtils
import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.intl.R
import com.evbelor.hmark.toc.model.bean.BubbleItem
import com.evbelor.hmark.toc.model.bean.FontItem
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

class EditViewModel : AppViewModel() {

    private suspend fun downloadBubbleCoroutine(item: BubbleItem) {

        val bubbleCacheDir = File(App.context.cacheDir, "bubble")
        if (!bubbleCacheDir.exists()) {
            bubbleCacheDir.mkdirs()
        }
        // The download goes to a "_temp" file and is renamed only on success, so a file under
        // cacheKey is never a partial download.
        val tempFile = File(bubbleCacheDir, item.cacheKey + "_temp")
        val targetFile = File(bubbleCacheDir, item.cacheKey)
        // A file already under cacheKey is reused with no network request.
        if (targetFile.exists()) {
            addBubbleUsed(
                item.id,
                targetFile.absolutePath,
                item.editorSizeType,
                item.start,
                item.top,
                item.end,
                item.bottom
            )
            return
        }
        val targetDownloadRequest = downloadRepository
            .download(item.fileUrl, tempFile)
            .onStart {
                stickDownloadStart()
            }.catch<Boolean> {
                stickDownloadErrorHandler(it)
            }
        targetDownloadRequest.collect { isSuccess ->
            if (!isSuccess) {
                uiStateLive.setValue(
                    TextStyleState(downloadErrorMessage = App.context.getString(R.string.download_error_please_again))
                )
                return@collect
            }

            withContext(Dispatchers.IO) {
                tempFile.stickFileCopier(targetFile.name)
            }

            addBubbleUsed(
                item.id,
                targetFile.absolutePath,
                item.editorSizeType,
                item.start,
                item.top,
                item.end,
                item.bottom
            )
        }
    }

    private suspend fun downloadFontCoroutine(fontItem: FontItem) {
        // Fonts go in filesDir, not cacheDir, because Android may clear cacheDir on its own and
        // fonts must persist.
        val fontCacheDir = File(App.context.filesDir, "font")
        if (!fontCacheDir.exists()) {
            fontCacheDir.mkdirs()
        }
        val tempFile = File(fontCacheDir, fontItem.fileName + "_temp")
        val targetDownloadRequest = downloadRepository
            .download(fontItem.url, tempFile)
            .onStart {
                stickDownloadStart()
            }.catch<Boolean> {
                stickDownloadErrorHandler(it)
            }

        targetDownloadRequest.collect { isSuccess ->
            if (isSuccess) {
                withContext(Dispatchers.IO) {
                    tempFile.stickFileCopier(fontItem.fileName)
                    // The item is marked cached before it is handed to addLocalFontOf.
                    fontItem.hasCache = true
                    addLocalFontOf(fontItem)
                }
            } else {
                uiStateLive.setValue(
                    TextStyleState(downloadErrorMessage = App.context.getString(R.string.download_error_please_again))
                )
            }
        }
    }

    private fun stickDownloadStart() {
        uiStateLive.setValue(
            TextStyleState(downloadIngMessage = App.context.getString(R.string.download_ing))
        )
    }

    private fun stickDownloadErrorHandler(it: Throwable) {
        it.printStackTrace()
        uiStateLive.setValue(
            TextStyleState(downloadErrorMessage = errorMessage(it, App.context))
        )
    }

    // Renames the downloaded temporary file to its final name.
    private fun File.stickFileCopier(targetName: String): Boolean {
        // The new name is resolved in this file's own directory, so the file stays in its cache
        // folder.
        return FileUtils.rename(this, targetName)
    }

}
