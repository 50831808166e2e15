package com.evbelor.hmark.toc.template.viewmodel

import com.evbelor.hmark.toc.model.remote.response.BusinessResponse
import com.evbelor.hmark.toc.model.remote.response.doError
import com.evbelor.hmark.toc.model.remote.response.doSuccess

class CategoryResponseHandler(private val viewModel: TemplateFunViewModel) {

    suspend operator fun invoke(response: BusinessResponse) {
        // Success goes to TemplateCategoryLoadedHandler and errors to
        // TemplateCategoryTitleHandler; both are built for each response.
        response
            .doSuccess(TemplateCategoryLoadedHandler(viewModel))
            .doError(TemplateCategoryTitleHandler(viewModel))
    }
}
