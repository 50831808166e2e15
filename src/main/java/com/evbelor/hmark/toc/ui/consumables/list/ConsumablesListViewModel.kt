/*
 * Loads consumables for the current user and an optional keyword from a repository flow, and
 * publishes each stage as a whole UI state through LiveData. At flow start a loading state is
 * posted, a thrown exception posts an error state, and each result is either flattened into one
 * section list or turned into an error state. Callers observe getConsumablesLiveData and trigger
 * loadConsumables.
 */
package com.evbelor.hmark.toc.ui.consumables.list

import HPRTAndroidSDK.getErrorMessage
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.repository.ResourceRepository
import com.evbelor.hmark.toc.intl.R
import com.evbelor.hmark.toc.model.bean.ConsumablesSection
import com.evbelor.hmark.toc.model.remote.response.doError
import com.evbelor.hmark.toc.model.remote.response.doSuccess
import com.evbelor.lib.mvvm.base.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

class ConsumablesListViewModel(
    private val resourceRepository: ResourceRepository,
) : BaseViewModel() {
    private val consumablesLiveData: MutableLiveData<ConsumablesListUiState> = MutableLiveData()

    fun loadConsumables(keyword: String?) {
        launchUI {
            val userEntity = App.userLiveData.value
            // Falls back when no user is stored or the stored user has no id.
            val userId = userEntity?.userId ?: ""
            resourceRepository.getConsumablesList(
                userId, keyword
            )
                .onStart {
                    // Each posted state replaces the previous one, so loading, error and data
                    // never appear together.
                    consumablesLiveData.postValue(ConsumablesListUiState(
                        loadMsg = App.context.getString(R.string.query_ing)
                    ))
                }
                .catch {
                    it.printStackTrace()
                    consumablesLiveData.postValue(ConsumablesListUiState(
                        errorMsg = it.getErrorMessage(App.context)
                    ))
                }.collectLatest {
                    it.doSuccess { data ->
                        val mList = mutableListOf<ConsumablesSection>()
                        val myConsumables = data?.possession
                        // The owned header is added only when there is at least one owned item.
                        if (data != null && !myConsumables.isNullOrEmpty()) {
                            mList.add(ConsumablesSection(App.context.getString(R.string.consumables_my_label)))
                            for (myConsumablesItem in myConsumables) {
                                mList.add(ConsumablesSection(myConsumablesItem))
                            }
                        }
                        val notYetConsumables = data?.notOwned
                        // Unlike the owned block, a non-null but empty not-owned list still gets
                        // its header.
                        if (data != null && notYetConsumables != null) {
                            mList.add(ConsumablesSection(App.context.getString(R.string.consumables_not_yet_started)))
                            for (notYetConsumablesItem in notYetConsumables) {
                                mList.add(ConsumablesSection(notYetConsumablesItem))
                            }
                        }
                        // With 2 owned and 1 not-owned item this posts 5 entries: header, 2 items,
                        // header, 1 item; null data posts an empty list.
                        consumablesLiveData.postValue(ConsumablesListUiState(
                            dataList = mList
                        ))
                    }.doError { msg: String ->
                        consumablesLiveData.postValue(ConsumablesListUiState(
                            errorMsg = msg
                        ))
                    }
                }
        }
    }

    /**
     * Exposes the mutable state as read-only LiveData.
     */
    fun getConsumablesLiveData(): LiveData<ConsumablesListUiState> = consumablesLiveData
}
