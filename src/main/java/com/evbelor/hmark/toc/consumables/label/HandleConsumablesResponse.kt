/*
 * Routes one business response for a label consumables category to the view model. A success goes
 * to postConsumablesState, which marks the selected item and posts the list, and an error goes to
 * postConsumablesError. The class wraps this routine as a flow collector, so every emitted
 * response is handled the same way.
 */
package com.evbelor.hmark.toc.consumables.label

import com.evbelor.hmark.toc.model.bean.LabelConsumablesData
import com.evbelor.hmark.toc.model.remote.response.BusinessResponse
import com.evbelor.hmark.toc.model.remote.response.doError
import com.evbelor.hmark.toc.model.remote.response.doSuccess
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun handleConsumablesResponse(
    resp: BusinessResponse<LabelConsumablesData>,
    viewModel: ConsumablesLabelViewModel,
    categoryName: String,
) {

    resp.doSuccess { data ->
        postConsumablesState(viewModel, categoryName, data)
    }.doError { errorMsg ->
        postConsumablesError(viewModel, categoryName, errorMsg)
    }
}

class HandleConsumablesResponse(
    private val viewModel: ConsumablesLabelViewModel,
    private val categoryName: String
) : FlowCollector<BusinessResponse<LabelConsumablesData>> {
    override suspend fun emit(value: BusinessResponse<LabelConsumablesData>) =
        handleConsumablesResponse(value, viewModel, categoryName)
}
