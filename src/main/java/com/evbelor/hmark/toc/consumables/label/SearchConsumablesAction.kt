/*
 * Runs a consumables search for one keyword and category and reports progress and results as
 * one-shot SearchUiState events on the view model's eventResult. A blank keyword skips the request
 * and only asks for the placeholder view. Otherwise the repository flow posts a querying message
 * when it starts. Each result is then flagged by comparing its id with the selected consumable's
 * entityId, and the list or an error message is posted.
 */
package com.evbelor.hmark.toc.consumables.label

import HPRTAndroidSDK.BindingAdapters
import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.consumables.label.search.SearchUiState
import com.evbelor.hmark.toc.intl.R
import com.evbelor.hmark.toc.model.bean.LabelConsumablesData
import com.evbelor.hmark.toc.model.remote.response.BusinessResponse
import com.evbelor.hmark.toc.model.remote.response.doError
import com.evbelor.hmark.toc.model.remote.response.doSuccess
import com.evbelor.lib.mvvm.common.SingleEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext

class SearchConsumablesAction(private val keyword:String, private val viewModel: ConsumablesLabelViewModel, private val categoryId:Int)  {

    suspend operator fun invoke() {
        // A keyword such as "   " ends here without calling the repository.
        if(keyword.isNullOrBlank()){
            viewModel.eventResult.value = SingleEvent(SearchUiState(isShowTempView = true))
            return
        }
        val oldMsg = App.messageLiveData.value

        val flow: Flow<BusinessResponse<LabelConsumablesData>> = viewModel.resourceRepository.searchConsumablesList(categoryId, keyword)
        flow.onStart {
            viewModel.eventResult.value = SingleEvent(SearchUiState(App.getAppInstance().getString(R.string.query_ing)))
        }.catch {
            it.printStackTrace()
            viewModel.eventResult.value = SingleEvent(SearchUiState(errmsg = BindingAdapters.getString(it, App.getAppInstance())))
        }.collectLatest { response ->
                response.doSuccess {
                    withContext(Dispatchers.Default){
                        val arrayList = it?.list
                        if (arrayList != null) {
                            for (cu in arrayList) {
                                // Every item's flag is overwritten, so a stale selection that no
                                // longer matches the current entityId is cleared.
                                cu.isSelected = cu.id == viewModel.selectedConsumables.value?.entityId
                            }
                        }
                    }

                    viewModel.eventResult.value = SingleEvent(SearchUiState(list = it?.list))
                }.doError {
                    viewModel.eventResult.value = SingleEvent(SearchUiState(errmsg = it))
                }
            }


    }


}
