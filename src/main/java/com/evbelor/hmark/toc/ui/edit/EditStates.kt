/*
 * Builds the editor's state objects through named-argument functions with defaults, and downloads
 * fonts, stickers and bubbles into local folders. Each download helper picks a folder and a file
 * name and hands them to downloadInto. downloadInto reports start, success and failure to the
 * caller's onState callback as DownloadState values. A finished download carries its absolute path
 * and, for images, the pixel size that success reads from the file header. A file already present
 * under its final name is reported at once, so downloading the same item a second time makes no
 * request.
 */
package com.evbelor.hmark.toc.ui.edit

import HPRTAndroidSDK.errorMessage
import android.graphics.BitmapFactory
import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.model.bean.BubbleItem
import com.evbelor.hmark.toc.model.bean.EditorInfo
import com.evbelor.hmark.toc.model.bean.FontItem
import com.evbelor.hmark.toc.model.bean.PrinterDataInfo
import com.evbelor.hmark.toc.model.bean.StickItem
import com.evbelor.hmark.toc.model.bean.insert.IInsertElement
import com.evbelor.hmark.toc.repository.DownloadRepository
import java.io.File
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

/**
 * The editor's one-shot state (TextStyleState) as the view model's pieces build it. Every message
 * (an error, a download note, a toast) lands in text, the font just made ready (scrollTo) in
 * selectedFont and the print data in printerData: those are what the screens read.
 */
fun TextStyleState(
    familyName: String? = null,
    text: String? = null,
    fontList: List<FontItem>? = null,
    selectedFont: FontItem? = null,
    bold: Boolean = false,
    printerData: PrinterDataInfo? = null,
    errorMessage: String? = null,
    downloading: String? = null,
    downloadIngMessage: String? = null,
    downloadErrorMessage: String? = null,
    error: Throwable? = null,
    scrollTo: FontItem? = null,
    loading: Boolean = false,
    progress: Int = 0
): TextStyleState = TextStyleState(
    familyName,
    text ?: errorMessage ?: downloadErrorMessage ?: downloading ?: downloadIngMessage
    ?: error?.let { errorMessage(it, App.context) },
    fontList,
    selectedFont ?: scrollTo,
    bold,
    printerData,
    0
)

/**
 * The state the font list and print pieces post: the same TextStyleState (toast and downloadError
 * are its text, printHistory its printerData).
 */
fun TextStyleUiState(
    fontList: List<FontItem>? = null,
    toast: String? = null,
    printHistory: PrinterDataInfo? = null,
    downloadError: String? = null
): TextStyleState = TextStyleState(fontList = fontList, text = toast ?: downloadError, printerData = printHistory)

/**
 * What the editor screens show of a save or a print: the loading text while one runs, an error
 * message, that the save went through, or the print data that opens the print preview.
 */
class EditUiState(
    val loadingText: String? = null,
    val errorMessage: String? = null,
    val saveSuccess: Boolean = false,
    val printData: PrinterDataInfo? = null
)

/**
 * The continuous-tape editor's description of its label (see EditorInfo): the editor's size in
 * pixels, the label's length and height and the printable part of them in millimetres, the
 * printer model, the editor type (3 for this editor) and the safe margins in pixels.
 */
fun EditorInfo(
    editorWidth: Int,
    editorHeight: Int,
    paperWidth: Float,
    offset: Float,
    baseWidth: Float,
    maxHeight: Float,
    savePath: String,
    printSpeed: Int,
    paddingTop: Int = 0,
    paddingLeft: Int = 0,
    paddingRight: Int = 0,
    paddingBottom: Int = 0
): EditorInfo = EditorInfo(
    editorWidth, editorHeight, paperWidth, offset, baseWidth, maxHeight, savePath, printSpeed,
    paddingLeft, paddingTop, paddingRight, paddingBottom, null
)

/** What a resource download reports while it runs. */
sealed class DownloadState {
    // In this code it is built with 0 alone, when the download flow starts.
    class Downloading(val percent: Int) : DownloadState()
    // width and height stay 0 unless success can measure the file as an image.
    class DownloadSuccess(val path: String, val width: Int = 0, val height: Int = 0) : DownloadState()
    // Wraps either the download flow's own exception or an IllegalStateException raised when an
    // emission does not end in a usable file.
    class DownloadError(val error: Throwable) : DownloadState()
}

/**
 * Downloads url into dir/name through a "_temp" file that is renamed only on success, so a file
 * under name is always complete and is reused without a request.
 */
private suspend fun downloadInto(
    repository: DownloadRepository,
    url: String,
    dir: File,
    name: String,
    onState: (DownloadState) -> Unit
) {
    // mkdirs also creates missing parent folders, so filesDir/font or cacheDir/stick works on
    // first use.
    if (!dir.exists()) dir.mkdirs()
    val target = File(dir, name)
    // The check runs before any request, so a cached file gets a single success callback and never
    // a Downloading state.
    if (target.exists()) {
        onState(success(target))
        return
    }
    val temp = File(dir, name + "_temp")
    // The repository writes into temp. Each Boolean it emits is judged on its own: false, or true
    // with a failed rename, reports DownloadError. An exception in the flow reaches catch and is
    // reported as DownloadError too.
    repository.download(url, temp)
        .onStart { onState(DownloadState.Downloading(0)) }
        .catch { onState(DownloadState.DownloadError(it)) }
        .collect { done ->
            if (done && temp.renameTo(target)) {
                onState(success(target))
            } else {
                onState(DownloadState.DownloadError(IllegalStateException("download of $url failed")))
            }
        }
}

// The size is the image's own (0 for files that are no image, such as fonts).
private fun success(file: File): DownloadState.DownloadSuccess {
    // inJustDecodeBounds makes decodeFile read only the header, so no pixels are allocated and it
    // returns null. The size lands in outWidth and outHeight instead.
    val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeFile(file.absolutePath, options)
    // BitmapFactory leaves -1 in the out fields when it cannot decode the file, and maxOf turns
    // that into 0, so a font file reports 0 by 0.
    return DownloadState.DownloadSuccess(file.absolutePath, maxOf(options.outWidth, 0), maxOf(options.outHeight, 0))
}

/** A font goes to filesDir/font, where the font pages load it from. */
suspend fun FontItem.download(repository: DownloadRepository, onState: (DownloadState) -> Unit) =
    downloadInto(repository, url, File(App.context.filesDir, "font"), fileName, onState)

/** A sticker goes to cacheDir/stick under its file key. */
suspend fun StickItem.downloadStick(repository: DownloadRepository, onState: (DownloadState) -> Unit) =
    downloadInto(repository, fileUrl, File(App.context.cacheDir, "stick"), fileKey, onState)

/** A bubble goes to cacheDir/bubble under its cache key. */
suspend fun BubbleItem.downloadBubble(repository: DownloadRepository, onState: (DownloadState) -> Unit) =
    downloadInto(repository, fileUrl, File(App.context.cacheDir, "bubble"), cacheKey, onState)
