/*
 * Turns a template data response into UI state: a success publishes its data list, and an error
 * publishes its message as dataErrorMsg.
 */
package com.evbelor.hmark.toc.template.viewmodel

import com.evbelor.hmark.toc.model.bean.TemplateFunData
import com.evbelor.hmark.toc.model.remote.response.BusinessResponse
import com.evbelor.hmark.toc.model.remote.response.doError
import com.evbelor.hmark.toc.model.remote.response.doSuccess

class TemplateDataResponseHandler(private val viewModel: TemplateFunViewModel) {

    suspend operator fun invoke(response: BusinessResponse<TemplateFunData>) {
        // Each branch replaces loadState with a new TemplateUiState, and a null success result
        // gives a null dataList because result is read with a safe call.
        response
            .doSuccess { result ->
                viewModel.loadState.value = TemplateUiState(dataList = result?.dataList)
            }
            .doError { message ->
                viewModel.loadState.value = TemplateUiState(dataErrorMsg = message)
            }
    }
}
