/*
 * Loads one page of sticker data for a category and publishes each stage as a StickDataUiState
 * through LiveData. loadStickData collects the repository flow in a coroutine. A loading state is
 * posted when collection starts, a thrown exception becomes an error state, and each emitted
 * response becomes either a list state or an error state.
 */
package com.evbelor.hmark.toc.ui.edit.stick

import HPRTAndroidSDK.errorMessage
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.repository.ResourceRepository
import com.evbelor.hmark.toc.intl.R
import com.evbelor.hmark.toc.model.remote.response.doError
import com.evbelor.hmark.toc.model.remote.response.doSuccess
import com.evbelor.lib.mvvm.base.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

/**
 * 操作区贴纸数据
 */
class EditOpeStickDataViewModel(
    private val repository: ResourceRepository
) : BaseViewModel() {

    /**
     * Each assignment replaces the whole state, so fields not passed fall back to their null
     * defaults.
     */
    private val _stickDataState = MutableLiveData<StickDataUiState>()

    /**
     * 获取贴纸数据状态
     */
    val stickDataState: LiveData<StickDataUiState> = _stickDataState

    /**
     * 获取贴纸数据
     */
    fun loadStickData(catId: Int, pageNum: Int, pageSize: Int) {
        launch {
            // catch sits after onStart, so it handles failures from the upstream flow and from
            // onStart, but not failures thrown inside collect.
            repository.getStickData(catId, pageNum, pageSize)
                .onStart {
                    // The loading state has no dataList, so observers receive no list until a
                    // response arrives.
                    _stickDataState.value = StickDataUiState(
                        catId = catId,
                        loadMsg = App.context.getString(R.string.query_ing)
                    )
                }.catch { e ->
                    e.printStackTrace()
                    // After catch runs, the flow completes and collect receives nothing further.
                    _stickDataState.value = StickDataUiState(
                        catId = catId,
                        errorMsg = e.errorMessage(App.context)
                    )
                }.collect { response ->
                    response.doSuccess { stickData ->
                        _stickDataState.value = StickDataUiState(
                            catId = catId,
                            dataList = stickData?.list
                        )
                    }.doError { result ->
                        _stickDataState.value = StickDataUiState(
                            catId = catId,
                            errorMsg = result
                        )
                    }
                }
        }

    }

}
