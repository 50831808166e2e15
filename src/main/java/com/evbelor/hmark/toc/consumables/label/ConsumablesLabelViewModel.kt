/*
 * A view model for picking label consumables. Each public method starts a coroutine through
 * BaseViewModel.launch, reads a flow from ResourceRepository, and leads to values in the private
 * MutableLiveData fields that the UI reads through getters. Most flow stages are handled by
 * separate objects that receive this view model. Only addConsumablesUsed handles its results
 * inline. The printer model and user id are read from App's LiveData at call time and fall back to
 * an empty string when unset.
 */
package com.evbelor.hmark.toc.consumables.label

import HPRTAndroidSDK.getErrorMessage
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.config.MmkvStore
import com.evbelor.hmark.toc.repository.DownloadRepository
import com.evbelor.hmark.toc.repository.ResourceRepository
import com.evbelor.hmark.toc.intl.R
import com.evbelor.hmark.toc.model.bean.ConsumablesItem
import com.evbelor.hmark.toc.model.bean.LabelAttr
import com.evbelor.hmark.toc.model.entity.ConsumablesEntity
import com.evbelor.hmark.toc.labelset.consumables.LabelSetFromConsumablesListUiState as LabelSetFromConsumablesUiState
import com.evbelor.hmark.toc.labelset.consumables2.LabelSetFromConsumablesDataUiState
import com.evbelor.hmark.toc.labelset.recently.LabelSetRecentlyUiState
import com.evbelor.hmark.toc.consumables.label.search.SearchUiState
import com.evbelor.lib.mvvm.base.BaseViewModel
import com.evbelor.lib.mvvm.common.SingleEvent
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

class ConsumablesLabelViewModel(
    val resourceRepository: ResourceRepository,
    val downloadRepository: DownloadRepository
) : BaseViewModel() {
    /**
     * Starts as an empty string and is the only field exposed read-only, as LiveData through
     * categoryName.
     */
    private val mCategoryName = MutableLiveData("")
    private val _categoryList = MutableLiveData<LabelSetRecentlyUiState>()
    private val _eventResult = MutableLiveData<SingleEvent<SearchUiState>>()
    private val _labelState = MutableLiveData<LabelSetUiState>()
    private val _selectedConsumables = MutableLiveData<ConsumablesEntity>()
    /**
     * Starts as false, so observers get a defined value before any load runs.
     */
    private val _loading = MutableLiveData(false)
    private val _consumablesListState = MutableLiveData<LabelSetFromConsumablesDataUiState>()
    private val _localConsumablesState = MutableLiveData<LabelSetFromConsumablesUiState>()


    /**
     * These getters return the same MutableLiveData objects, so code outside this class can also
     * set values on them.
     */
    val categoryList: MutableLiveData<LabelSetRecentlyUiState>
        get() = _categoryList
    val loading: MutableLiveData<Boolean>
        get() = _loading
    val eventResult: MutableLiveData<SingleEvent<SearchUiState>>
        get() = _eventResult

    val categoryName: LiveData<String>
        get() = mCategoryName

    val selectedConsumables: MutableLiveData<ConsumablesEntity>
        get() = _selectedConsumables

    val labelState: MutableLiveData<LabelSetUiState>
        get() = _labelState

    val consumablesListState: MutableLiveData<LabelSetFromConsumablesDataUiState>
        get() = _consumablesListState

    val localConsumablesState: MutableLiveData<LabelSetFromConsumablesUiState>
        get() = _localConsumablesState

    /**
     * The action object is built and invoked right away inside the launched coroutine, with
     * searchType and searchContent passed through unchanged.
     */
    fun searchConsumables(searchType: Int, searchContent: String) {
        launch { SearchConsumablesAction(searchContent, this@ConsumablesLabelViewModel, searchType)() }
    }

    fun setSelectConsumablesId(id: Int, printerModel: String) {
        launch {
            // The flow for this id and printer model is collected by a handler object that holds
            // this view model.
            resourceRepository.getLocalConsumablesById(id, printerModel)
                .collect(SetSelectConsumablesIdLambda(this@ConsumablesLabelViewModel))
        }
    }

    fun addConsumablesUsed(
        consumablesId: Int,
        name: String,
        consumablesSize: Int,
        filePath: String,
        width: Int,
        height: Int
    ) {
        launch {
            // The inserted row's id comes back in the collected result, while width, height and
            // filePath are reused from the arguments.
            resourceRepository.insertLocalConsumables(
                consumablesId,
                name,
                consumablesSize,
                filePath,
                width,
                height
            ).catch {
                // On failure the stack trace is printed and the label state carries only an
                // errorMsg built with the app context.
                it.printStackTrace()
                _labelState.value = LabelSetUiState(
                    errorMsg = it.getErrorMessage(App.context)
                )
            }.collect {
                // A null result is treated as a failed save and reported with the save error
                // string, leaving the selection untouched.
                if (it != null) {
                    // History size is stored per printer model, and only when a model is set. For
                    // example, with model "A", width 40 and height 30, both values are saved under
                    // "A".
                    App.messageLiveData.value?.let { printerModel ->
                        MmkvStore.setHistoryLabelWidth(printerModel, width)
                        MmkvStore.setHistoryLabelHeight(printerModel, height)
                    }
                    // The selection is set first, then the local list state is reset, then the
                    // label state is posted, so observers see the new entity before the label
                    // attributes.
                    _selectedConsumables.value = it
                    _localConsumablesState.value = LabelSetFromConsumablesUiState()
                    // LabelAttr pairs the saved entity's id with filePath, so the posted label
                    // points at the row just inserted.
                    _labelState.value = LabelSetUiState(
                        labelAttr = LabelAttr(
                            width,
                            height,
                            Pair(
                                it.entityId,
                                filePath
                            )
                        )
                    )
                } else {
                    _labelState.value = LabelSetUiState(
                        errorMsg = App.context.getString(R.string.save_error_please_again)
                    )
                }
            }

        }
    }

    fun loadDefaults() {
        // Unlike the lambda-based methods, this method and the next two hand launch a prebuilt
        // object made from this view model.
        launch(ChangeListStateCoroutine(this@ConsumablesLabelViewModel))
    }

    fun clearSelection() {
        launch(ChangeSearchStateCoroutine(this@ConsumablesLabelViewModel))
    }

    fun selectConsumablesItem(item: ConsumablesItem, printerModel: String) {
        // Only item and this view model reach the launched object.
        launch(DownloadCoroutine(item, this@ConsumablesLabelViewModel))
    }

    fun getCategory() {
        launch {
            // An empty string is used when no printer model is set, so the category request still
            // goes out.
            val printerModel = App.messageLiveData.value ?: ""
            resourceRepository.getConsumablesCategory(printerModel)
                .catch(GetCategoryErrorCoroutine(this@ConsumablesLabelViewModel))
                .collect(GetCategoryResponseCoroutine(this@ConsumablesLabelViewModel))
        }
    }

    /**
     * 请求联网数据
     */
    fun getConsumablesList(consumablesId: Int, category: String) {

        launch {
            val printModel = App.messageLiveData.value ?: ""
            // The start, error and collect stages each receive the category along with this view
            // model, in that order of flow operators.
            resourceRepository.getConsumablesListByCategory(consumablesId, category, printModel)
                .onStart(
                    GetConsumablesListStartCoroutine(
                        this@ConsumablesLabelViewModel,
                        category
                    )
                )
                .catch(
                    GetConsumablesListErrorCoroutine(
                        this@ConsumablesLabelViewModel,
                        category
                    )
                )
                .collect(HandleConsumablesResponse(this@ConsumablesLabelViewModel, category))
        }
    }

    /**
     * 显示历史耗材
     */
    fun getLocalConsumablesList(category: String) {
        launch {
            // This has the same start, error and collect chain as getConsumablesList, but the
            // query takes only the printer model. Here category reaches the handlers only.
            resourceRepository.getLocalConsumablesList(
                App.messageLiveData.value ?: ""
            )
                .onStart(PostLocalQuerying(this@ConsumablesLabelViewModel, category))
                .catch(PostLocalError(this@ConsumablesLabelViewModel, category))
                .collect(PostLocalConsumables(this@ConsumablesLabelViewModel, category))
        }
    }

    /**
     * 获取我的耗材
     */
    fun getMyConsumables(type: Int, category: String) {

        launch {
            // A missing user or printer model falls back to "" instead of stopping the request.
            val userId =
                App.userLiveData.value?.userId ?: ""
            val printModel = App.messageLiveData.value ?: ""
            resourceRepository.getMyConsumablesList(type, userId, printModel)
                .onStart(PostMyQuerying(this@ConsumablesLabelViewModel, category))
                .catch(PostMyError(this@ConsumablesLabelViewModel, category))
                .collect(GetMyConsumablesResponseAction(this@ConsumablesLabelViewModel, category))
        }
    }

}
