/*
 * Loads locally stored bubbles of a given type and drives a RecentBubbleUiState stream: a loading
 * message on start, an error message if the flow fails, otherwise the list. Each emitted list is
 * republished with a placeholder entry prepended, and observers read the state through getBubbles
 * after loadBubbleData has been called.
 */
package com.evbelor.hmark.toc.ui.edit.bubble.recent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.repository.ResourceRepository
import com.evbelor.hmark.toc.intl.R
import com.evbelor.hmark.toc.model.entity.BubbleEntity
import com.evbelor.lib.mvvm.base.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class EditOpeBubbleRecentlyViewModel(private val resourceRepository: ResourceRepository) :
    BaseViewModel() {
    private val bubbles = MutableLiveData<RecentBubbleUiState>()
    fun loadBubbleData(bubbleType: Int) {
        launch {
            resourceRepository.getLocalBubble(bubbleType)
                .onStart {
                    bubbles.postValue(RecentBubbleUiState(loadMsg = App.context.getString(R.string.query_ing)))
                }
                .catch {
                    it.printStackTrace()
                    bubbles.postValue(RecentBubbleUiState(errorMsg = App.context.getString(R.string.query_failed)))

                }
                .collect {
                    // A fresh list is built per emission, so each posted state owns its own list;
                    // the placeholder with id -1 sits at index 0, so an empty repository result
                    // still yields one item.
                    val dataList = arrayListOf<BubbleEntity>()
                    // Leading placeholder entry with id -1
                    dataList.add(
                        BubbleEntity(
                            -1,
                            "",
                            -1,
                            0,
                            0,
                            0,
                            0,
                            0L
                        )
                    )
                    dataList.addAll(it)
                    bubbles.postValue(RecentBubbleUiState(dataList = dataList))
                }
        }
    }

    fun getBubbles(): LiveData<RecentBubbleUiState> {
        return bubbles
    }
}
