/*
 * Fetches the customer-service URL for the value held in App.messageLiveData and turns each step
 * into a MainUiState. The start of the query publishes a querying message tagged 6. An exception
 * or an error response publishes a message tagged 5. A success publishes the URL tagged 3.
 */
package com.evbelor.hmark.toc.ui.main

import HPRTAndroidSDK.BindingAdapters
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.repository.UserRepository
import com.evbelor.hmark.toc.intl.R
import com.evbelor.hmark.toc.model.remote.response.doError
import com.evbelor.hmark.toc.model.remote.response.doSuccess
import com.evbelor.lib.mvvm.base.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

class MainViewModel(private val userRepository: UserRepository) :
    BaseViewModel() {
    private val _uiState = MutableLiveData<MainUiState>()
    val uiState: LiveData<MainUiState>
        get() = _uiState

    //加载用户售后服务地址
    fun loadCustomerService() {
        launch {
            // A null message falls back to an empty string, so the request is still made.
            userRepository.getCustomerServiceInfo(App.messageLiveData.value ?: "")
                .onStart { _uiState.value = MainUiState(App.CONTEXT.getString(R.string.query_ing), null, null, 6) }
                .catch { e ->
                    e.printStackTrace()
                    // Thrown exceptions and error responses both end in a state tagged 5, and only
                    // the message text tells them apart.
                    _uiState.value = MainUiState(null, BindingAdapters.getErrorMessage(e, App.CONTEXT), null, 5)
                }
                .collectLatest {


                    // If the success payload is null, a state tagged 3 is still published, with a
                    // null URL.
                    it.doSuccess { entity ->
                        _uiState.value = MainUiState(null, null, entity?.customerServiceUrl, 3)
                    }.doError { msg ->
                        _uiState.value =
                            MainUiState(null, msg, null, 5)
                    }


                }
        }
    }
}
