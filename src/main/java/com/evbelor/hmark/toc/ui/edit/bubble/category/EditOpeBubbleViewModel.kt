/*
 * Fetches bubble categories from the repository in a launched coroutine and publishes each
 * successful result as a BubbleUiState through LiveData that getCategories exposes read-only;
 * nothing is posted until loadBubbleCategory runs.
 */
package com.evbelor.hmark.toc.ui.edit.bubble.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evbelor.hmark.toc.repository.ResourceRepository
import com.evbelor.hmark.toc.model.remote.response.doSuccess
import com.evbelor.lib.mvvm.base.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

class EditOpeBubbleViewModel(private val resourceRepository: ResourceRepository) :
    BaseViewModel() {
    private val categories = MutableLiveData<BubbleUiState>()
    fun loadBubbleCategory() {
        launch {
            resourceRepository.getBubbleCategory()
                .catch {
                    it.printStackTrace()
                }
                .collectLatest {
                    it.doSuccess { list ->
                        categories.postValue(BubbleUiState(list))
                    }
                }

        }
    }

    fun getCategories(): LiveData<BubbleUiState> {
        return categories
    }
}
