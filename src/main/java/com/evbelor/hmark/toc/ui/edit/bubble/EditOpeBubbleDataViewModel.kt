/*
 * Fetches one page of bubble data for a category and reports it through a single LiveData of
 * BubbleDataUiState: a loading state when the flow starts, then a state holding either the list or
 * an error message. Each state carries catId so observers can tell which category it belongs to.
 */
package com.evbelor.hmark.toc.ui.edit.bubble

import HPRTAndroidSDK.toErrorMessage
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

class EditOpeBubbleDataViewModel(private val resourceRepository: ResourceRepository): BaseViewModel() {

    private val mutableUiState = MutableLiveData<BubbleDataUiState>()
    /**
     * Observers get a read-only view, and only this class writes states.
     */
    val uiState: LiveData<BubbleDataUiState> get() = mutableUiState


    fun loadData(catId : Int, pageNum: Int, pageSize: Int){

        launch {
            resourceRepository.getBubbleData(catId, pageNum, pageSize)
                .onStart {
                    // second state field carries the "querying" text while the request runs
                    mutableUiState.value = BubbleDataUiState(
                        catId,
                        App.getContext().getString(R.string.query_ing),
                    )
                }.catch {
                    it.printStackTrace()
                    // Exceptions thrown by the flow become an error state here, apart from error
                    // responses, which doError below handles.
                    mutableUiState.value = BubbleDataUiState(catId = catId, errorMsg = it.toErrorMessage(App.getContext()))
                }.collect {
                    // rsp may be null, which leaves dataList null.
                    it.doSuccess { rsp->
                        mutableUiState.value = BubbleDataUiState(catId = catId, dataList = rsp?.list)
                    }.doError { msg ->
                        mutableUiState.value = BubbleDataUiState(catId = catId, errorMsg = msg)
                    }
                }
        }
    }
}
