/*
 * Fetches stick categories from ResourceRepository inside launch and publishes the list that
 * doSuccess hands over, wrapped in a StickUiState, on categoryLiveData. Callers start the load
 * with getStickCategory and observe the result through getCategoryLiveData.
 */
package com.evbelor.hmark.toc.ui.edit.stick.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evbelor.hmark.toc.repository.ResourceRepository
import com.evbelor.hmark.toc.model.remote.response.doSuccess
import com.evbelor.lib.mvvm.base.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

class StickCategoryViewModel(private val resourceRepository: ResourceRepository) : BaseViewModel() {

    private val categoryLiveData = MutableLiveData<StickUiState>()


    fun getStickCategory() {
        launch {
            // collectLatest cancels handling of an earlier emission as soon as a newer one
            // arrives.
            resourceRepository.getStickCategory()
                .catch {
                    // Failures are only printed and no state is posted, so observers keep their
                    // last value.
                    it.printStackTrace()
                }
                .collectLatest { response ->
                    response.doSuccess { list ->
                        categoryLiveData.value = StickUiState(
                            list
                        )
                    }
                }
        }
    }

    fun getCategoryLiveData(): LiveData<StickUiState> {
        return categoryLiveData
    }
}
