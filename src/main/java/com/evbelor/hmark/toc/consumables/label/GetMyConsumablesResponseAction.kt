/*
 * Turns each consumables-list response into a UI state on the view model's consumablesListState,
 * tagged with the category given at construction. As a flow collector, emit passes every response
 * to invoke. Success data first goes through markMyChecked on Dispatchers.Default and then its
 * list is published. An error publishes only its message.
 */
package com.evbelor.hmark.toc.consumables.label

import com.evbelor.hmark.toc.labelset.consumables2.LabelSetFromConsumablesDataUiState
import com.evbelor.hmark.toc.model.bean.LabelConsumablesData
import com.evbelor.hmark.toc.model.remote.response.BusinessResponse
import com.evbelor.hmark.toc.model.remote.response.doError
import com.evbelor.hmark.toc.model.remote.response.doSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class GetMyConsumablesResponseAction(private val viewModel: ConsumablesLabelViewModel, private val category:String) :
    FlowCollector<BusinessResponse<LabelConsumablesData>> {
    override suspend fun emit(value: BusinessResponse<LabelConsumablesData>) = invoke(value)

    /**
     * 接口响应
     */
    suspend operator fun invoke(response: BusinessResponse<LabelConsumablesData>) {
        response.doSuccess({
            withContext(Dispatchers.Default){
                // withContext suspends until markMyChecked finishes, so the list set on the next
                // lines already carries its changes.
                markMyChecked(it, viewModel)
            }
            val arrayList = it?.list
            viewModel.consumablesListState.value = LabelSetFromConsumablesDataUiState(category, dataList = arrayList)
        }).doError({
            viewModel.consumablesListState.value = LabelSetFromConsumablesDataUiState(category, errorMsg = it)
        })
    }
}
