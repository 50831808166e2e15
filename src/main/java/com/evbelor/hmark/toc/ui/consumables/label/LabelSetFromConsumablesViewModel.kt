package com.evbelor.hmark.toc.ui.consumables.label

import HPRTAndroidSDK.BindingAdapters
import androidx.lifecycle.MutableLiveData
import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.repository.DownloadRepository
import com.evbelor.hmark.toc.intl.R
import com.evbelor.hmark.toc.model.bean.ConsumablesItem
import com.evbelor.hmark.toc.model.remote.response.doSuccess
import com.evbelor.hmark.toc.ui.consumables.label.state.LabelSetFromConsumablesUiState
import com.evbelor.hmark.toc.labelset.consumables2.LabelSetFromConsumablesDataUiState
import com.evbelor.lib.mvvm.common.SingleEvent
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext

class LabelSetFromConsumablesViewModel : GoodsViewModel() {
    val labelState = MutableLiveData<LabelSetUiState?>()
    val editorState = MutableLiveData<LabelEditorUiState?>()
    val localConsumablesState = MutableLiveData<LabelSetFromConsumablesUiState?>()
    // true while the search view is shown, false for the list view
    val searchState = MutableLiveData<Boolean>()
    private val downloadRepository = DownloadRepository()

    fun changeListState() {
        launch {
            searchState.value = false
        }
    }

    fun changeSearchState() {
        launch {
            searchState.value = true
        }
    }

    /**
     * A file already cached under the final name is reused without downloading, and the same add
     * call follows as after a successful download.
     */
    fun download(item: ConsumablesItem) {
        launch {
            val fileName = BindingAdapters.fileNameFromUrl(item.fileUrl)
            val file =
                File(File(App.context.cacheDir, "consumablesBg").apply {
                    if (!exists()) {
                        mkdirs()
                    }
                }, fileName)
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
                downloadRepository.download(item.fileUrl, tempFile).onStart {
                    labelState.value = LabelSetUiState(
                        loadMsg = App.context.getString(R.string.download_ing)
                    )
                }.catch { e ->
                    e.printStackTrace()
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
                            com.blankj.utilcode.util.FileUtils.rename(tempFile, file.name)
                        }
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

    fun getCategory() {
        launch {
            // flowOn moves only the upstream query to IO; catch and onEach run in the collecting
            // coroutine, where the LiveData values are set.
            localRepository.consumablesCategory().flowOn(Dispatchers.IO).catch {
                it.printStackTrace()
                localConsumablesState.value = LabelSetFromConsumablesUiState(
                    errorMsg = BindingAdapters.getErrorMessage(it, App.context)
                )
            }.onEach {
                it.doSuccess {
                    localConsumablesState.value = LabelSetFromConsumablesUiState(
                        categoryEvent = it?.let { p -> SingleEvent(p) }
                    )
                }
            }.launchIn(this)
        }
    }

    val consumablesListState = MutableLiveData<LabelSetFromConsumablesDataUiState?>()
    fun getConsumablesList(category: String) {
        launch {
            localRepository.consumablesList(category).onStart {
                // Every state carries the requested category, so an observer can tell which
                // request a result or error belongs to.
                consumablesListState.value = LabelSetFromConsumablesDataUiState(
                    category = category,
                    loadMsg = App.context.getString(R.string.query_ing)
                )
            }.flowOn(Dispatchers.IO).catch {
                it.printStackTrace()
                consumablesListState.value = LabelSetFromConsumablesDataUiState(
                    category = category,
                    errorMsg = BindingAdapters.getErrorMessage(it, App.context)
                )
            }.onEach {
                it.doSuccess {
                    consumablesListState.value = LabelSetFromConsumablesDataUiState(
                        category = category,
                        consumablesEvent = it?.let { p -> SingleEvent(p) }
                    )
                }
            }.launchIn(this)
        }
    }
}
