/*
 * Drives a font management screen by loading font groups from a repository, downloading a font
 * into the app's private "font" folder, recording it in local storage and deleting it again. Every
 * outcome is published as a fresh FontManageUiState on a single LiveData. The query flattens
 * groups into section headers, each followed by its items, and marks an item cached when App.fonts
 * holds an existing file whose path contains the item's file name. A download writes to a "_temp"
 * file, renames it on success, then calls addLocalFont, which refreshes App.fonts and posts
 * insertSuccess.
 */
package com.evbelor.hmark.toc.ui.font

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.FileUtils
import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.repository.DownloadRepository
import com.evbelor.hmark.toc.repository.ResourceRepository
import com.evbelor.hmark.toc.intl.R
import com.evbelor.hmark.toc.model.bean.FontItem
import com.evbelor.hmark.toc.model.bean.FontSection
import com.evbelor.hmark.toc.model.remote.response.doError
import com.evbelor.hmark.toc.model.remote.response.doSuccess
import HPRTAndroidSDK.F
import com.evbelor.lib.mvvm.base.BaseViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

class FontManageViewModel constructor(
    private val resourceRepository: ResourceRepository,
    private val downloadRepository: DownloadRepository
) : BaseViewModel() {

    /**
     * Each post replaces the whole state, and fields left out take the builder's defaults, so a
     * download error posts fontData as null.
     */
    private val fontState: MutableLiveData<FontManageUiState> = MutableLiveData()

    /**
     * Thrown errors reach catch while failed results reach doError, and both end as queryRetry so
     * the screen can offer a retry.
     */
    fun queryFontList() {
        launch {
            resourceRepository.getFontList().onStart {
                fontState.postValue(
                    FontManageUiState(
                        queryLoading = App.context.getString(R.string.query_ing)
                    )
                )
            }.catch {
                it.printStackTrace()
                fontState.postValue(
                    FontManageUiState(
                        queryRetry = it.F(App.context)
                    )
                )
            }.collectLatest { result ->
                result.doSuccess {
                    val list = mutableListOf<FontSection>()
                    it?.forEach { group ->
                        list.add(FontSection(group.name))
                        group.data.forEach {
                            // Matching uses a substring of the path plus file existence, so a
                            // record whose file has vanished counts as not cached. For example,
                            // fileName "a.ttf" matches ".../font/a.ttf" but also
                            // ".../font/xa.ttf".
                            val index = App.fonts.indexOfFirst { f ->
                                f.filePath.contains(it.fileName) && File(f.filePath).exists()
                            }
                            // The id is copied only on a match, and deleteFont relies on it to
                            // remove the stored record.
                            if (index > -1) it.fontId = App.fonts[index].fontId
                            it.setHasCache(index > -1)
                            list.add(FontSection(it))
                        }
                    }
                    fontState.postValue(FontManageUiState(fontData = list))
                }.doError {
                    fontState.postValue(
                        FontManageUiState(
                            queryRetry = it
                        )
                    )
                }
            }
        }
    }

    fun download(fontItem: FontItem) {
        launch {
            val rootFile = File(App.context.filesDir, "font")
            if (!rootFile.exists()) rootFile.mkdirs()
            // Both the final name and the temp name must resolve, after canonicalisation, inside
            // the font folder. A name such as "../x" fails, so nothing is downloaded and the retry
            // text is posted.
            if (!isInsideFolder(rootFile, fontItem.fileName) ||
                !isInsideFolder(rootFile, fontItem.fileName + "_temp")
            ) {
                fontState.postValue(
                    FontManageUiState(
                        downloadRetry = App.context.getString(R.string.download_error_please_again)
                    )
                )
                return@launch
            }
            // Downloading to a temp name means a partial file never sits under the name that
            // queryFontList checks for.
            val tmpFile = File(rootFile, fontItem.fileName + "_temp")
            downloadRepository.download(fontItem.url, tmpFile).onStart {
                fontState.postValue(
                    FontManageUiState(downloadLoading = App.context.getString(R.string.download_ing))
                )
            }.catch {
                it.printStackTrace()
                fontState.postValue(
                    FontManageUiState(downloadRetry = it.F(App.context))
                )
            }.collectLatest {
                if (it) { //下载成功 保存到目标地址
                    withContext(Dispatchers.Main) {
                        // The rename stays in the same folder and swaps the "_temp" name for
                        // fileName, giving the path that addLocalFont stores.
                        FileUtils.rename(tmpFile, fontItem.fileName)
                        fontItem.setHasCache(true)
                        addLocalFont(fontItem)
                    }
                } else {
                    fontState.postValue(
                        FontManageUiState(
                            downloadRetry = App.context.getString(R.string.download_error_please_again)
                        )
                    )
                }
            }
        }
    }

    private fun addLocalFont(item: FontItem) {
        launch {
            val folder = File(App.context.filesDir, "font")
            if (!folder.exists()) folder.mkdirs()
            val file = File(folder, item.fileName)
            // The path is built the same way as the rename target, so it contains fileName, which
            // the lookup below uses to pick up the new record's id.
            resourceRepository.insertLocalFont(item.name, file.absolutePath).catch {
                it.printStackTrace()
                fontState.postValue(FontManageUiState(downloadRetry = App.context.getString(R.string.save_error_please_again)))
            }.collectLatest {
                withContext(Dispatchers.Main) {
                    // App.fonts is replaced with the emitted list rather than appended to, so it
                    // mirrors what storage returned.
                    App.fonts.clear()
                    App.fonts.addAll(it)
                    it.firstOrNull { font ->
                        font.filePath.contains(item.fileName)
                    }?.let { font ->
                        item.fontId = font.fontId
                    }
                    fontState.postValue(FontManageUiState(insertSuccess = true))
                }
            }
        }
    }

    fun deleteFont(fontItem: FontItem) {
        launch {
            resourceRepository.deleteLocalFont(fontItem.fontId).catch {
                it.printStackTrace()
                fontState.postValue(FontManageUiState(downloadRetry = App.context.getString(R.string.delete_fail)))
            }.collectLatest {
                // A false result means the record was not removed, and the file and cache flag are
                // then left as they were.
                if (it) {
                    withContext(Dispatchers.Main) {
                        val folder = File(App.context.filesDir, "font")
                        if (!folder.exists()) folder.mkdirs()
                        // A name that escapes the folder leaves the file untouched, while the
                        // record, flag and App.fonts entry are still cleared.
                        if (isInsideFolder(folder, fontItem.fileName)) {
                            val file = File(folder, fontItem.fileName)
                            file.delete()
                        }
                        fontItem.setHasCache(false)
                        // The match is by fontId, which was set either in queryFontList or in
                        // addLocalFont.
                        val index = App.fonts.indexOfFirst { item -> item.fontId == fontItem.fontId }
                        if (index > -1) App.fonts.removeAt(index)
                        fontState.postValue(FontManageUiState(deleteSuccess = true))
                    }
                } else {
                    fontState.postValue(FontManageUiState(downloadRetry = App.context.getString(R.string.delete_fail)))
                }
            }
        }
    }

    /**
     * Observers get the read-only type, so only this class can post states.
     */
    fun getFontState(): LiveData<FontManageUiState> = fontState

    private fun isInsideFolder(folder: File, fileName: String): Boolean {
        // The trailing separator stops a sibling such as "fontX" from passing as inside "font".
        // For example, "a.ttf" resolves to ".../files/font/a.ttf" and passes, while "../a.ttf"
        // resolves to ".../files/a.ttf" and fails.
        val base = folder.canonicalPath + File.separator
        return File(folder, fileName).canonicalPath.startsWith(base)
    }
}

/**
 * Builds a state with named arguments; each one left out takes its default. The query texts cover
 * the whole page, the download texts one font.
 */
internal fun FontManageUiState(
    downloadLoading: String? = null,
    downloadRetry: String? = null,
    queryLoading: String? = null,
    queryRetry: String? = null,
    fontData: List<FontSection>? = null,
    insertSuccess: Boolean = false,
    deleteSuccess: Boolean = false,
) = FontManageUiState(
    downloadLoading, downloadRetry, queryLoading, queryRetry, fontData, insertSuccess, deleteSuccess, 0
)
