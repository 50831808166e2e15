/*
 * Loads the consumable background list for a spec code and, when an item is chosen, makes sure its
 * image is cached on disk before handing it on as label attributes. All results go through one
 * LiveData, and each update builds a fresh ConsumablesDetailUiState, so only the field just set (a
 * loading message, an error, the list, a dialog message or labelAttr) carries a value. Selection
 * flows from download to a cache check, an optional download to a temp file and a rename, then to
 * addConsumablesUsed.
 */
package com.evbelor.hmark.toc.ui.consumables.detail

import HPRTAndroidSDK.getErrorMessage
import HPRTAndroidSDK.getFileName
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.FileUtils
import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.config.MmkvStore
import com.evbelor.hmark.toc.repository.DownloadRepository
import com.evbelor.hmark.toc.repository.ResourceRepository
import com.evbelor.hmark.toc.intl.R
import com.evbelor.hmark.toc.model.bean.ConsumablesItem
import com.evbelor.hmark.toc.model.bean.LabelAttr
import com.evbelor.hmark.toc.model.remote.response.doError
import com.evbelor.hmark.toc.model.remote.response.doSuccess
import com.evbelor.lib.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import java.io.File

class ConsumablesDetailViewModel(
    private val resourceRepository: ResourceRepository,
    private val downloadRepository: DownloadRepository
) : BaseViewModel() {

    /**
     * Kept private and mutable. Views observe it through getState, which hands out the read-only
     * LiveData type.
     */
    private val state = MutableLiveData<ConsumablesDetailUiState>()

    fun getState(): LiveData<ConsumablesDetailUiState> = state


    /**
     * 获取耗材背景图列表
     *
     */
    fun getConsumablesDetailList(specCode: String) {
        launch {
            // onStart shows the loading text before the request. catch handles thrown exceptions,
            // while doError handles failed responses. A successful response with null data becomes
            // an empty list rather than an error.
            resourceRepository.getConsumablesDetailList(specCode)
                .onStart { state.value = ConsumablesDetailUiState(loadMsg = App.context.getString(R
                    .string.query_ing)) }
                .catch { e ->
                    e.printStackTrace()
                    state.value = ConsumablesDetailUiState(errorMsg = e.getErrorMessage(App.context))
                }
                .collect { response ->
                    response.doSuccess { data ->
                        state.value = ConsumablesDetailUiState(dataList = data?.dataList ?: emptyList())
                    }.doError {
                        state.value = ConsumablesDetailUiState(errorMsg = it)
                    }
                }
        }
    }


    fun download(item: ConsumablesItem) {
        launch {
            // The cached name comes from the URL, so items that share a file URL share one cached
            // file in the consumablesBg folder under the app cache.
            val fileName = item.fileUrl.getFileName()
            val cacheDir = File(App.context.cacheDir, "consumablesBg")
            if (!cacheDir.exists()) {
                cacheDir.mkdirs()
            }
            val tarFile = File(cacheDir, fileName)
            // A file already at the target path is reused without a download. Downloads write only
            // to the "_temp" name and are renamed after success, so a partial download never sits
            // at the target path. For example, a.png is fetched as a.png_temp.
            val exist = tarFile.exists()
            if (exist) {
                addConsumablesUsed(
                    id = item.id,
                    name = item.title,
                    editorSizeType = item.editorSizeType,
                    file = tarFile.absolutePath,
                    width = item.width,
                    height = item.height,
                    flag = item.paperTypeCode
                )
            } else {
                val cacheDir = File(App.context.cacheDir, "consumablesBg")
                if (!cacheDir.exists()) {
                    cacheDir.mkdirs()
                }
                val tempFile = File(cacheDir, fileName + "_temp")
                downloadRepository.download(item.fileUrl, tempFile)
                    .onStart { state.value = ConsumablesDetailUiState(dialogLoadMsg = App.context.getString(R.string.download_ing)) }
                    .catch {
                        it.printStackTrace()
                        state.value = ConsumablesDetailUiState(dialogErrorMsg = it.getErrorMessage(App.context))
                    }
                    .collect {
                        // The download flow emits a Boolean. False means the download failed, and
                        // the user gets the retry message.
                        if (it) {

                            // The rename runs on the IO dispatcher because it touches the file
                            // system. It keeps the file in the same folder and gives it the target
                            // file's name.
                            withContext(Dispatchers.IO) {
                                FileUtils.rename(tempFile, tarFile.name)
                            }

                            addConsumablesUsed(
                                id = item.id,
                                name = item.title,
                                editorSizeType = item.editorSizeType,
                                file = tarFile.absolutePath,
                                width = item.width,
                                height = item.height,
                                flag = item.paperTypeCode
                            )
                        } else {
                            state.value = ConsumablesDetailUiState(dialogErrorMsg = App.context.getString(R.string.download_error_please_again))
                        }
                    }


            }
        }
    }


    /**
     * flag is the item's paperTypeCode. When it is 1, the item is saved to local storage and the
     * returned entityId becomes the label id. Any other value passes the server id through
     * unchanged.
     */
    private fun addConsumablesUsed(
        id: Int,
        name: String,
        editorSizeType: Int,
        file: String,
        width: Int,
        height: Int,
        flag: Int
    ) {
        launch {
            if (flag == 1) {
                resourceRepository.insertLocalConsumables(
                    id,
                    name,
                    editorSizeType,
                    file,
                    width,
                    height
                ).catch {
                    it.printStackTrace()
                    state.value = ConsumablesDetailUiState(dialogErrorMsg = it.getErrorMessage(App.context))
                }
                    .collect {
                        // A null insert result counts as a save failure. On success, the width and
                        // height are stored as the history label size for the current model, but
                        // only if App.messageLiveData holds one.
                        if (it != null) {
                            App.messageLiveData.value?.let { model ->
                                MmkvStore.setHistoryLabelWidth(model, width)
                                MmkvStore.setHistoryLabelHeight(model, height)
                            }
                            state.value = ConsumablesDetailUiState(labelAttr = LabelAttr(width, height, Pair<Int, String>(it.entityId, file)))
                        } else {
                            state.value = ConsumablesDetailUiState(dialogErrorMsg = App.context.getString(R.string.save_error_please_again))
                        }
                    }
            } else {
                // No local record is made here, so the pair carries the item's own id with the
                // cached file path.
                state.value = ConsumablesDetailUiState(labelAttr = LabelAttr(width, height, Pair<Int, String>(id, file)))
            }
        }
    }


}
