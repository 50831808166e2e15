package com.evbelor.hmark.toc.ui.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.repository.DownloadRepository
import com.evbelor.hmark.toc.intl.R
import com.evbelor.hmark.toc.model.bean.EditorInfo
import com.evbelor.hmark.toc.model.bean.ElementHolder
import com.evbelor.hmark.toc.model.bean.FontItem
import com.evbelor.hmark.toc.model.bean.PrinterDataInfo
import com.evbelor.hmark.toc.model.bean.StickItem
import com.evbelor.hmark.toc.model.remote.response.doSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import java.io.File

class EditViewModel : BaseViewModel() {

    private val generateRepository = GenerateRepository()

    private val downloadRepository = DownloadRepository()

    private val uiStateLive = MutableLiveData<TextStyleUiState>()
    fun getUiStateLive(): LiveData<TextStyleUiState> = uiStateLive

    val elementHolderLive: MutableLiveData<ElementHolder?> = MutableLiveData()

    fun queryFontList() {
        launch {
            generateRepository.getFontList().catch {
                it.printStackTrace()
            }.collectLatest { response ->
                response.doSuccess { fontList ->
                    val fonts = mutableListOf<FontItem>()
                    // A null list still posts an empty font list to the UI.
                    fontList?.forEach { fontData ->
                        fontData.data.forEach { fontItem ->
                            // A font counts as cached when a stored font file matches its name and still exists
                            fontItem.hasCache = App.fonts.any { fontEntity ->
                                fontEntity.filePath.contains(fontItem.fileName, false)
                                        && File(fontEntity.filePath).exists()
                            }
                            fonts.add(fontItem)
                        }
                    }
                    // Each state object sets one field and replaces the previous one, so other
                    // fields fall back to their defaults.
                    uiStateLive.value = TextStyleUiState(fontList = fonts)
                }
            }
        }
    }

    fun printHistory(
        count: Int,
        info: EditorInfo,
        imagePaths: List<String>
    ) {
        launch {
            val savePath = App.context.cacheDir.absolutePath + "/print"
            // The catch operator handles only errors from the repository flow; an exception inside
            // collectLatest does not produce this toast.
            generateRepository.queryPrintHistory(count, savePath, info, imagePaths).catch {
                it.printStackTrace()
                uiStateLive.value =
                    TextStyleUiState(toast = App.context.getString(R.string.process_fail))
            }.collectLatest {
                val result = PrinterDataInfo(
                    editorInfo = info,
                    imagePaths,
                    resultText = it
                )
                uiStateLive.value = TextStyleUiState(printHistory = result)
            }
        }
    }

    fun saveHistory(editorInfo: EditorInfo) {
        launch {
            generateRepository.saveHistory(editorInfo).catch {
                it.printStackTrace()
                uiStateLive.value =
                    TextStyleUiState(toast = App.context.getString(R.string.save_error_please_again))
            }.collectLatest {
                uiStateLive.value = TextStyleUiState(saveDone = true)
            }
        }

    }

    fun elementChange(holder: ElementHolder) {
        launch {
            elementHolderLive.value = holder
        }
    }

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
                    imageId = item.id,
                    filePath = targetFile.absolutePath,
                    paperType = item.paperType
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
                // The temporary file sits in the same "stick" folder, next to its target, with
                // "_temp" appended to the key.
                val tempFile = File(tempDir, "${fileName}_temp")
                // The target file is written only after the download reports success, so an
                // existing target is treated as complete and reused without downloading again.
                downloadRepository.download(item.fileUrl, tempFile).onStart {
                }.catch {
                    uiStateLive.value = TextStyleUiState(
                        downloadError = App.context.getString(R.string.download_error_please_again)
                    )
                }.collectLatest { result ->
                    if (result) {
                        // File copying is blocking, so it runs on the IO dispatcher instead of the
                        // collecting coroutine's dispatcher.
                        withContext(Dispatchers.IO) {
                            tempFile.inputStream().use { input ->
                                targetFile.outputStream().use { output ->
                                    input.copyTo(output)
                                }
                            }
                        }
                        addStickUsed(
                            imageId = item.id,
                            filePath = targetFile.absolutePath,
                            paperType = item.paperType
                        )
                    } else {
                        // A download that finishes but reports false shows a toast, while a thrown
                        // error sets downloadError instead.
                        uiStateLive.value =
                            TextStyleUiState(toast = App.context.getString(R.string.download_error_please_again))
                    }
                }
            }
        }

    }

    fun addStickUsed(
        imageId: Int, filePath: String, paperType: Int
    ) {
        request {
            generateRepository.addStick2Used(imageId, filePath, paperType)
        }.onSuccess {
            // The sticker element is emitted only after it is recorded as used; on failure nothing
            // is shown.
            elementHolderLive.value = ElementHolder.StickElement(filePath = filePath)
        }.onFail {
            it.printStackTrace()
        }
    }
}
