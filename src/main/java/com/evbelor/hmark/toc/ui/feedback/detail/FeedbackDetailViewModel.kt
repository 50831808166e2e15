/*
 * Loads one feedback item for the current user and publishes each stage of the request as a new
 * FeedbackDetailUiState through LiveData. The repository flow first emits a loading state, then
 * either a result or an error. Every update replaces the whole state, so setting an error or a
 * detail clears the loading message.
 */
package com.evbelor.hmark.toc.ui.feedback.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.repository.UserRepository
import com.evbelor.hmark.toc.intl.R
import com.evbelor.hmark.toc.model.entity.UserEntity
import com.evbelor.hmark.toc.model.remote.response.doError
import com.evbelor.hmark.toc.model.remote.response.doSuccess
import com.evbelor.lib.mvvm.base.BaseViewModel
import HPRTAndroidSDK.getErrorMessage
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

class FeedbackDetailViewModel(
    private val userRepository: UserRepository,
) : BaseViewModel() {

    private val uiStateData = MutableLiveData<FeedbackDetailUiState>()

    val uiState: LiveData<FeedbackDetailUiState>
        get() = uiStateData

    fun getFeedbackDetail(msgId: Int) {
        launch {
            // If no user is stored, orEmpty means the request still goes out instead of stopping
            // here.
            val userId = (App.userLiveData.value as UserEntity?)?.userId.orEmpty()
            userRepository.feedbackDetail(userId, msgId)
                .onStart {
                    uiStateData.value = FeedbackDetailUiState(
                        loadMsg = App.context.getString(R.string.query_ing)
                    )
                }.catch { e ->
                    e.printStackTrace()
                    // The catch operator only handles exceptions from upstream (onStart or the
                    // repository flow), not ones thrown inside collect.
                    uiStateData.value =
                        FeedbackDetailUiState(errorMsg = e.getErrorMessage(App.context))
                }.collect {
                    // A delivered result can still fail, so doError reports that message as an
                    // error state too.
                    it.doSuccess {
                        uiStateData.value = FeedbackDetailUiState(feedbackDetail = it)
                    }.doError {
                        uiStateData.value = FeedbackDetailUiState(errorMsg = it)
                    }
                }
        }
    }

}
