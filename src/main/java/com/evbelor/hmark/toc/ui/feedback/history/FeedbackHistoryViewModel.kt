/*
 * Loads the current user's feedback history and exposes it as UI state. getFeedbackHistory takes
 * the user id from App.userLiveData and asks UserRepository for a flow. It posts a new
 * FeedbackHistoryUiState to uiState when the flow starts, when it fails, and for each response it
 * emits.
 */
package com.evbelor.hmark.toc.ui.feedback.history

import HPRTAndroidSDK.BindingAdapters
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.repository.UserRepository
import com.evbelor.hmark.toc.intl.R
import com.evbelor.hmark.toc.model.entity.UserEntity
import com.evbelor.hmark.toc.model.remote.response.doError
import com.evbelor.hmark.toc.model.remote.response.doSuccess
import com.evbelor.lib.mvvm.base.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

class FeedbackHistoryViewModel(private val userRepository: UserRepository) : BaseViewModel() {
    private val uiState = MutableLiveData<FeedbackHistoryUiState>()
    /**
     * Read-only view, so only this view model can change the state.
     */
    val uiStateLiveData: LiveData<FeedbackHistoryUiState> get() = uiState

    fun getFeedbackHistory() {
        launch {
            val userEntity = App.userLiveData.value as UserEntity?
            val userId = userEntity?.userId ?: ""
            userRepository.feedbackHistory(userId)
                .onStart {
                    // postValue works from any thread; if several posts arrive before the main
                    // thread handles them, observers get only the last one.
                    uiState.postValue(FeedbackHistoryUiState(loadMsg = App.appContext.getString(R.string.query_ing)))
                }
                .catch { cause: Throwable ->
                    cause.printStackTrace()
                    uiState.postValue(FeedbackHistoryUiState(errorMsg = BindingAdapters.errorMessage(cause, App.appContext)))
                }
                .collect { response ->
                    response.doSuccess { data ->
                        uiState.postValue(FeedbackHistoryUiState(historyList = data?.historyList ?: listOf()))
                    }.doError { msg ->
                        uiState.postValue(FeedbackHistoryUiState(errorMsg = msg))
                    }
                }
        }
    }
}
