/*
 * Queries locally stored sticks of a given type and reports progress as a sequence of
 * RecentlyUiState values. It posts a loading message when collection starts, then either the list
 * or a failure message. Each state is a new object built with only one argument passed, so
 * observers replace the whole view state each time.
 */
package com.evbelor.hmark.toc.ui.edit.stick.recently

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.repository.ResourceRepository
import com.evbelor.hmark.toc.intl.R
import com.evbelor.lib.mvvm.base.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

class StickRecentlyViewModel(private val resourceRepository: ResourceRepository) : BaseViewModel() {

    private val recentlyLiveData = MutableLiveData<RecentlyUiState>()

    fun getStickData(type: Int) {
        launch {
            resourceRepository.getLocalStick(type)
                .onStart {
                    // LiveData.value must be set on the main thread, so these assignments depend
                    // on the dispatcher that launch uses.
                    recentlyLiveData.value = RecentlyUiState(
                        loadMsg = App.context().getString(R.string.query_ing)
                    )
                }
                .catch {
                    it.printStackTrace()
                    recentlyLiveData.value = RecentlyUiState(
                        errorMsg = App.context().getString(R.string.query_failed)
                    )
                }
                .collect { list ->
                    recentlyLiveData.value = RecentlyUiState(
                        dataList = list
                    )
                }
        }
    }

    /**
     * Read-only view of recentlyLiveData, so only this ViewModel can post states.
     */
    fun getRecentlyLiveData(): LiveData<RecentlyUiState> {
        return recentlyLiveData
    }

}
