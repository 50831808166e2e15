/*
 * Drives the history screen: the tab, layout and view-mode selections are kept as separate
 * LiveData, and all loading, error and result events go through one uiState stream. Each scan
 * method reads one of four history directories through the resource repository flow. Each scan
 * emits a loading state first, then either the found items or the exception message.
 * analyseHistory decodes one item's root folder in the same way. deleteHistory removes folders on
 * the IO dispatcher and posts the removed items. Every emission is a fresh state built by the
 * factory, so earlier fields do not carry over to the next one.
 */
package com.evbelor.hmark.toc.ui.main.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.app.printerContinuousDir
import com.evbelor.hmark.toc.app.printerLabelDir
import com.evbelor.hmark.toc.app.saveContinuousDir
import com.evbelor.hmark.toc.app.saveLabelDir
import com.evbelor.hmark.toc.intl.BuildConfig
import com.evbelor.hmark.toc.intl.R
import com.evbelor.hmark.toc.model.bean.TemplateLocalHistoryItem
import com.evbelor.hmark.toc.repository.ResourceRepository
import com.evbelor.hmark.toc.repository.TemplateProcessRepository
import com.evbelor.lib.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import java.io.File

class HistoryViewModel(
    private val templateProcessRepository: TemplateProcessRepository,
    private val resourceRepository: ResourceRepository
) : BaseViewModel() {

    /**
     * Starts at tab 1 and changes only through setTabType.
     */
    private val _tabType = MutableLiveData(1)
    // The "cn" flavor starts with layout type 1, all others with 2
    private val _layoutType = MutableLiveData(if (BuildConfig.FLAVOR == "cn") 1 else 2)
    /**
     * Starts at view mode 1 and changes only through setViewMode.
     */
    private val _viewMode = MutableLiveData(1)
    /**
     * Has no initial value, so observers receive nothing until an operation emits.
     */
    private val _uiState = MutableLiveData<HistoryUiState>()

    val tabType: LiveData<Int> = _tabType

    val layoutType: LiveData<Int> = _layoutType

    val viewMode: LiveData<Int> = _viewMode


    val uiState: LiveData<HistoryUiState>
        get() = _uiState

    /**
     * Decodes the template stored under the item's rootPath and publishes the result as
     * templateDecode.
     */
    fun analyseHistory(templateLocalHistory: TemplateLocalHistoryItem) {
        launch {
            templateProcessRepository.analyse(templateLocalHistory.rootPath)
                .onStart {
                    // onStart runs before the repository flow begins, so the loading message
                    // always comes before either a result or a failure.
                    _uiState.value = HistoryUiState(
                        loadMsg = App.appContext.getString(R.string.analyse_ing)
                    )
                }
                .catch { e ->
                    e.printStackTrace()
                    // catch handles only failures upstream of collect, and reports a fixed
                    // localized text instead of the exception message.
                    _uiState.value = HistoryUiState(
                        errorMsg = App.appContext.getString(R.string.analyse_failed)
                    )
                }
                .collect { decode ->
                    _uiState.value = HistoryUiState(templateDecode = decode)
                }
        }
    }

    fun setViewMode(viewMode: Int) {
        _viewMode.value = viewMode
    }

    /**
     * Deletes each item's folder tree and then reports the whole list as deleted.
     */
    fun deleteHistory(dataList: List<TemplateLocalHistoryItem>) {
        launch {
            // File deletion blocks, so it runs on the IO dispatcher instead of the launch context.
            withContext(Dispatchers.IO) {
                dataList.forEach {
                    // The boolean returned by deleteRecursively is not checked, so every requested
                    // item ends up in deleteList regardless of what it returned.
                    File(it.rootPath).deleteRecursively()
                }
                // postValue is used because this code runs off the main thread, where setting
                // value directly is not allowed.
                _uiState.postValue(HistoryUiState(deleteList = dataList))
            }
        }
    }

    /**
     * This method and the three below differ only in the directory passed to filterExistingFiles.
     */
    fun scanContinuousPrintHistory() {
        launch {
            resourceRepository.filterExistingFiles(printerContinuousDir)
                .onStart {
                    _uiState.value = HistoryUiState(
                        loadViewMsg = App.appContext.getString(R.string.query_ing)
                    )
                }
                .catch { e ->
                    e.printStackTrace()
                    // e.message can be null, in which case the error state carries no text at all.
                    _uiState.value = HistoryUiState(
                        errorViewMsg = e.message
                    )
                }
                .collect { list ->
                    _uiState.value = HistoryUiState(templateLocalHistoryList = list)
                }
        }
    }

    /**
     * Lists saved continuous templates from saveContinuousDir.
     */
    fun scanContinuousSaveHistory() {
        launch {
            resourceRepository.filterExistingFiles(saveContinuousDir)
                .onStart {
                    _uiState.value = HistoryUiState(
                        loadViewMsg = App.appContext.getString(R.string.query_ing)
                    )
                }
                .catch { e ->
                    e.printStackTrace()
                    _uiState.value = HistoryUiState(
                        errorViewMsg = e.message
                    )
                }
                .collect { list ->
                    _uiState.value = HistoryUiState(templateLocalHistoryList = list)
                }
        }
    }

    /**
     * Lists printed label templates from printerLabelDir.
     */
    fun scanLabelPrintHistory() {
        launch {
            resourceRepository.filterExistingFiles(printerLabelDir)
                .onStart {
                    _uiState.value = HistoryUiState(
                        loadViewMsg = App.appContext.getString(R.string.query_ing)
                    )
                }
                .catch { e ->
                    e.printStackTrace()
                    _uiState.value = HistoryUiState(
                        errorViewMsg = e.message
                    )
                }
                .collect { list ->
                    _uiState.value = HistoryUiState(templateLocalHistoryList = list)
                }
        }
    }

    /**
     * Lists saved label templates from saveLabelDir.
     */
    fun scanLabelSaveHistory() {
        launch {
            resourceRepository.filterExistingFiles(saveLabelDir)
                .onStart {
                    _uiState.value = HistoryUiState(
                        loadViewMsg = App.appContext.getString(R.string.query_ing)
                    )
                }
                .catch { e ->
                    e.printStackTrace()
                    _uiState.value = HistoryUiState(
                        errorViewMsg = e.message
                    )
                }
                .collect { list ->
                    _uiState.value = HistoryUiState(templateLocalHistoryList = list)
                }
        }
    }

    /**
     * Overrides the flavor-based starting layout chosen when the view model was created.
     */
    fun setLayoutType(layoutType: Int) {
        _layoutType.value = layoutType
    }

    fun setTabType(tabType: Int) {
        _tabType.value = tabType
    }

}
