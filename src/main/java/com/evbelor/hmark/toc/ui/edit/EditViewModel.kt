/*
 * Backs the editor screen by turning user actions into values on LiveData that the screen
 * observes: choosing a font, sticker or bubble, or adding a barcode, QR code, date, line, text,
 * image or graffiti. Remote resources are downloaded through DownloadRepository into a "_temp"
 * file in an app directory and moved or copied to a final name. They are then recorded through
 * ResourceRepository before the matching insert element is posted. uiStateLive carries loading,
 * progress, messages and font lists; insertElementLive carries elements for the canvas;
 * elementHolderLive carries the selected or deleted element; editUiStateLive carries save and
 * print results. Most public methods run their work inside launchTask or launch from
 * BaseViewModel.
 */
package com.evbelor.hmark.toc.ui.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.FileUtils
import com.evbelor.complexeditor.element.base.api.Element
import com.evbelor.complexeditor.extension.EditorTextView
import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.repository.DownloadRepository
import com.evbelor.hmark.toc.repository.ResourceRepository
import com.evbelor.hmark.toc.repository.TemplateProcessRepository
import com.evbelor.hmark.toc.intl.R
import com.evbelor.hmark.toc.model.bean.BubbleItem
import com.evbelor.hmark.toc.model.bean.EditorInfo
import com.evbelor.hmark.toc.model.bean.ElementHolder
import com.evbelor.hmark.toc.model.bean.FontItem
import com.evbelor.hmark.toc.model.bean.PrinterDataInfo
import com.evbelor.hmark.toc.model.bean.StickItem
import com.evbelor.hmark.toc.model.bean.insert.BarcodeInsertElement
import com.evbelor.hmark.toc.model.bean.insert.BubbleInsertElement
import com.evbelor.hmark.toc.model.bean.insert.IInsertElement
import com.evbelor.hmark.toc.model.bean.insert.*
import HPRTAndroidSDK.errorMessage
import HPRTAndroidSDK.BindingAdapters
import com.evbelor.hmark.toc.model.entity.BubbleEntity
import com.evbelor.hmark.toc.model.remote.response.doSuccess
import com.evbelor.lib.mvvm.base.BaseViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

/**
 * Takes three repositories: one for downloading remote files, one for font, sticker and bubble
 * records, and one for saving and printing a history entry.
 */
class EditViewModel(
    private val downloadRepository: DownloadRepository,
    internal val resourceRepository: ResourceRepository,
    private val templateProcessRepository: TemplateProcessRepository
) : BaseViewModel() {

    /**
     * Each update replaces the whole state, so posting TextStyleState() with no arguments drops
     * any loading, progress or message set by an earlier post.
     */
    internal val uiStateLive = MutableLiveData<TextStyleState>()
    val uiStateLiveData: LiveData<TextStyleState> get() = uiStateLive

    /**
     * Each value is one element for the canvas to insert. An observer that is inactive while
     * several posts happen sees only the latest of them.
     */
    internal val insertElementLive = MutableLiveData<IInsertElement>()
    val insertElement: LiveData<IInsertElement> get() = insertElementLive

    /**
     * Both selectElement and deleteElement post here with the same type, so the value alone does
     * not show which action sent it.
     */
    private val elementHolderLive = MutableLiveData<ElementHolder>()
    val elementHolderLiveData: LiveData<ElementHolder> get() = elementHolderLive

    /**
     * A bubble file already cached under its cacheKey is recorded at once with no download.
     * Otherwise the file is downloaded to cacheKey_temp, renamed to cacheKey and then recorded.
     * For example, cacheKey "b12" gives bubble/b12_temp and then bubble/b12.
     */
    private suspend fun downloadBubbleCoroutine(item: BubbleItem) {

        // The directory lives under cacheDir, so its files can disappear; the exists() check below
        // then leads to a fresh download.
        val bubbleCacheDir = File(App.context.cacheDir, "bubble")
        if (!bubbleCacheDir.exists()) {
            bubbleCacheDir.mkdirs()
        }
        val tempFile = File(bubbleCacheDir, item.cacheKey + "_temp")
        val targetFile = File(bubbleCacheDir, item.cacheKey)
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
        // onStart posts the downloading message before the first emission. catch turns a thrown
        // error into an error message and completes the flow without emitting, so the collect
        // block below does not run in that case.
        val targetDownloadRequest = downloadRepository
            .download(item.fileUrl, tempFile)
            .onStart {
                stickDownloadStart()
            }.catch<Boolean> {
                stickDownloadErrorHandler(it)
            }
        // A false result posts the retry message, and return@collect leaves only this emission's
        // handling, so nothing is renamed or recorded.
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

    /**
     * Fonts go under filesDir, and there is no check for an existing file, so each call downloads
     * again. On success the temp file is renamed to fileName, the item is marked cached, and
     * addLocalFont records it.
     */
    private suspend fun downloadFontCoroutine(fontItem: FontItem) {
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
                    fontItem.setHasCache(true)
                    addLocalFont(fontItem)
                }
            } else {
                uiStateLive.setValue(
                    TextStyleState(downloadErrorMessage = App.context.getString(R.string.download_error_please_again))
                )
            }
        }
    }

    /**
     * Shared by the font and bubble downloads as their onStart step.
     */
    private fun stickDownloadStart() {
        uiStateLive.setValue(
            TextStyleState(downloadIngMessage = App.context.getString(R.string.download_ing))
        )
    }

    /**
     * The shown text comes from errorMessage, given the throwable and the app context.
     */
    private fun stickDownloadErrorHandler(it: Throwable) {
        it.printStackTrace()
        uiStateLive.setValue(
            TextStyleState(downloadErrorMessage = errorMessage(it, App.context))
        )
    }

    // Renames the downloaded temporary file to its final name.
    private fun File.stickFileCopier(targetName: String): Boolean {
        return FileUtils.rename(this, targetName)
    }

    /**
     * Flattens each group's data into one list and posts it as a whole. collectLatest cancels
     * handling of an older response when a newer one arrives, and a failure is only printed, so
     * the previous state stays in place.
     */
    fun queryFontList() {
        launch {
            resourceRepository.getFontList().catch {
                it.printStackTrace()
            }.collectLatest { response ->
                response.doSuccess { fontList ->
                    val fonts = mutableListOf<FontItem>()
                    // A null list still posts an empty font list. The name match below is a
                    // case-sensitive substring test, so a stored path ending in "BA.ttf" also
                    // matches fileName "A.ttf".
                    fontList?.forEach { fontData ->
                        fontData.data.forEach { fontItem ->
                            // A font counts as cached when a stored font file matches its name and still exists
                            fontItem.setHasCache(App.fonts.any { fontEntity ->
                                fontEntity.filePath.contains(fontItem.fileName, false)
                                        && File(fontEntity.filePath).exists()
                            })
                            fonts.add(fontItem)
                        }
                    }
                    uiStateLive.value = TextStyleUiState(fontList = fonts)
                }
            }
        }
    }

    fun selectElement(holder: ElementHolder) {
        launch {
            elementHolderLive.value = holder
        }
    }

    /**
     * Uses item.fileKey as the file name under cacheDir/stick. An existing file is recorded at
     * once; otherwise the file is downloaded to fileKey_temp and its bytes are copied to fileKey,
     * and the temp file stays on disk.
     */
    fun downloadStick(item: StickItem) {
        launch {
            val dir = File(
                App.context.cacheDir,
                "stick"
            )
            if (!dir.exists()) {
                dir.mkdirs()
            }
            val fileName = item.fileKey
            val targetFile = File(dir, fileName)
            if (targetFile.exists()) {
                addStickUsed(
                    resourceId = item.id,
                    filePath = targetFile.absolutePath,
                    resourceType = item.paperType
                )
            } else {
                // Download into a temporary file first, then copy it to the final location
                val tempDir = File(
                    App.context.cacheDir,
                    "stick"
                )
                if (!tempDir.exists()) {
                    tempDir.mkdirs()
                }
                val tempFile = File(tempDir, "${fileName}_temp")
                // The empty onStart posts no downloading message, unlike the font and bubble
                // paths. A thrown error sets downloadError rather than downloadErrorMessage.
                downloadRepository.download(item.fileUrl, tempFile).onStart {
                }.catch {
                    uiStateLive.value = TextStyleUiState(
                        downloadError = App.context.getString(R.string.download_error_please_again)
                    )
                }.collectLatest { result ->
                    if (result) {
                        withContext(Dispatchers.IO) {
                            // use closes both streams even if the copy throws. outputStream()
                            // truncates the target, so a leftover file is fully overwritten.
                            tempFile.inputStream().use { input ->
                                targetFile.outputStream().use { output ->
                                    input.copyTo(output)
                                }
                            }
                        }
                        addStickUsed(
                            resourceId = item.id,
                            filePath = targetFile.absolutePath,
                            resourceType = item.paperType
                        )
                    } else {
                        uiStateLive.value =
                            TextStyleUiState(toast = App.context.getString(R.string.download_error_please_again))
                    }
                }
            }
        }

    }

    /**
     * 根据字体Item，更新本地DB
     */
    private fun addLocalFont(item: FontItem) = launchTask {
        // The stored path is filesDir/font/fileName, the same file downloadFontCoroutine renames
        // into, so queryFontList's existence check later finds it.
        val fileList = File(App.application.filesDir, "font")
        if (!fileList.exists()) fileList.mkdirs()
        resourceRepository.insertLocalFont(
            item.name,
            File(fileList, item.fileName).absolutePath
        ).catch {
            // The error handler receives this view model, this coroutine scope and the throwable.
            AddLocalFontErrorHandler(this@EditViewModel)(this, it)
        }.collect {
            // The stored fonts replace App.fonts and the font goes to the font panel (selectedFont).
            AddLocalFontSuccess(this@EditViewModel, item)(it)
        }
    }

    /**
     * 远程字体从服务器下载到本地，并插表
     */
    fun selectFont(fontItem: FontItem) = launchTask {
        // fontItem.download reports each state through this callback, and each branch below
        // replaces the whole ui state.
        fontItem.download(downloadRepository) {
            //更新UI状态的变化
            when (it) {
                is DownloadState.DownloadError -> {
                    // Only clears loading and progress; no error message is posted on this path.
                    uiStateLive.value = TextStyleState()
                }
                is DownloadState.Downloading -> {
                    uiStateLive.value = TextStyleState(
                        loading = true,
                        progress = it.percent
                    )
                }
                is DownloadState.DownloadSuccess -> {

                    //将远程字体写入到本地
                    addLocalFont(fontItem)
                    // The font is posted later by addLocalFont, and only after its insert
                    // emits. This line only clears the loading state.
                    uiStateLive.value = TextStyleState()
                }
            }
        }
    }

    fun addBarcode(content: String) = launchTask {
        insertElementLive.value = BarcodeInsertElement(content)

    }

    /**
     * 新增气泡资源记录，成功后插入气泡元素
     * @param resourceId 本地资源ID
     * @param filePath 本地资源路径
     * @param printerWidth 设备打印宽度
     * @param left 元素在画布中的相对位置
     */
    fun addBubbleUsed(
        resourceId: Int,
        filePath: String,
        resourceType: Int,
        printerWidth: Int,
        printerHeight: Int,
        left: Int,
        top: Int
    ) = launchTask {
        // AddBubbleUsed receives this view model with every argument, in the same order as the
        // parameters.
        AddBubbleUsed(this@EditViewModel, resourceId, filePath, resourceType, printerWidth, printerHeight, left, top)()

    }

    /**
     * 远程贴纸从服务器下载到本地，并插表
     */
    fun addStick(stickItem: StickItem) = launchTask {

        // The callback maps each download state to a ui state, as in selectFont, but a successful
        // download is recorded as a sticker.
        stickItem.downloadStick(downloadRepository) {
            when (it) {
                is DownloadState.Downloading -> {
                    uiStateLive.value = TextStyleState(loading = true, progress = it.percent)
                }
                is DownloadState.DownloadError -> {
                    // Only the error's message is logged; the screen just gets a cleared state.
                    BindingAdapters.log("download y Error= ${it.error.message}")
                    uiStateLive.value = TextStyleState()
                }
                is DownloadState.DownloadSuccess -> {
                    BindingAdapters.log("download y Success=${it.path}")
                    // addStickUsed starts its own task, so the clear on the next line does not
                    // wait for the record to be stored.
                    addStickUsed(
                        stickItem.id,
                        it.path,
                        stickItem.paperType
                    )
                    uiStateLive.value = TextStyleState()
                }
            }
        }
    }

    fun clearSelection() = launchTask {
        uiStateLive.value = TextStyleState()
    }

    fun addImage(imagePath: String) = launchTask {
        insertElementLive.value = ImageInsertElement(imagePath)
    }

    fun addImages(imageList: List<String>) = launchTask {
        // toList() hands AddImage its own list, so later changes to a mutable list held by the
        // caller do not reach it.
        AddImage(imageList.toList(), this@EditViewModel)()
    }

    fun clearAll() = launchTask {
        // ClearInsertElement is posted as is, with no construction, as the signal for the canvas
        // to clear.
        insertElementLive.value = ClearInsertElement
    }

    fun deleteElement(element: ElementHolder) = launchTask {
        elementHolderLive.value = element
    }

    /**
     * 远程气泡从服务器下载到本地，并插表
     */
    fun addBubble(bubbleItem: BubbleItem) = launchTask {
        downloadBubbleCoroutine(bubbleItem)
    }

    /**
     * 记录贴纸资源，成功后添加贴纸元素
     * @param resourceId 本地资源ID
     * @param filePath 本地资源路径
     */
    fun addStickUsed(
        resourceId: Int,
        filePath: String,
        resourceType: Int
    ) =
        launchTask {
            // printerId receives resourceType, which the callers in this class fill from the
            // sticker's paperType.
            resourceRepository.insertLocalStick(
                id = resourceId,
                imagePath = filePath,
                printerId = resourceType
            ).catch {
                it.printStackTrace()
                uiStateLive.value = TextStyleState(
                    text = App.application.getString(R.string.md_save_error)
                )
            }.collect {
                uiStateLive.value = TextStyleState(
                    text = App.application.getString(R.string.md_save_success)
                )
                // The sticker is inserted only after the record emits; a failed insert posts only
                // the save-failed message.
                insertElementLive.value = StickInsertElement(filePath)
            }
        }

    fun addQrcode(content: String) = launchTask {
        AddQrcode(this@EditViewModel, content)()
    }

    fun addDate() = launchTask {
        AddDate(this@EditViewModel)()
    }

    fun addLine() = launchTask {
        AddLine(this@EditViewModel)()
    }

    fun printHistory(
        previewList: List<String>,
        editorInfo: EditorInfo,
        elementList: List<Element>,
        editor: EditorTextView?
    ) = launchTask {
        // first() throws on an empty previewList, so callers must pass at least one preview path.
        val path = previewList.first()
        // Only the first preview goes to the repository, while the whole deduplicated list goes
        // into PrinterDataInfo below.
        templateProcessRepository.printHistory(editorInfo, path, elementList, editor)
            .catch {
                it.printStackTrace()

            }.collect {
                // The result is the folder the label was saved to; a failed save is only printed
                // above. distinct() drops duplicate paths and keeps the order in which each first
                // appears.
                    editUiStateLive.value = EditUiState(printData = PrinterDataInfo(editorInfo, previewList.distinct(), it))
            }
    }

    fun saveHistory(
        editorInfo: EditorInfo,
        previewPath: String,
        elementList: List<Element>,
        editor: EditorTextView?
    ) {
        launchTask {
            // A failure is only printed, so neither LiveData below changes and the screen gets no
            // signal.
            templateProcessRepository.saveHistory(editorInfo, previewPath, elementList, editor)
                .catch {
                    it.printStackTrace()
                }
                .collect {
                    // A success posts both a text message and saveSuccess, so observers of each
                    // LiveData react to the same save.
                    uiStateLive.value = TextStyleState(text = App.application.getString(R.string.md_saved))
                    editUiStateLive.value = EditUiState(saveSuccess = true)
                }
        }
    }

    fun addText() = launchTask {
        AddTextElement(this@EditViewModel)()
    }

    fun addGraffiti(imagePath: String) = launchTask {
        AddGraffiti(this@EditViewModel, imagePath)()
    }

    // used by stickers and bubbles
    // the recent bubbles' first entry: a text without a bubble
    fun reset() = launchTask {
        AddNoBorderBubble(this@EditViewModel)()
    }

    // used by the editors: what their screens show of a save or a print (EditUiState)
    internal val editUiStateLive = MutableLiveData<EditUiState>()
    val uiState: LiveData<EditUiState> get() = editUiStateLive
}
