/*
 * Routes a category response to the view model: the success branch goes to
 * TemplateCategoryLoadedHandler and the error branch to TemplateCategoryTitleHandler, each built
 * around the same view model.
 */
package com.evbelor.hmark.toc.template.viewmodel

import com.evbelor.hmark.toc.model.remote.response.BusinessResponse
import com.evbelor.hmark.toc.model.remote.response.doError
import com.evbelor.hmark.toc.model.remote.response.doSuccess
import com.evbelor.hmark.toc.template.viewmodel.TemplateFunViewModel.TemplateCategoryLoadedHandler
import com.evbelor.hmark.toc.template.viewmodel.TemplateFunViewModel.TemplateCategoryTitleHandler

class CategoryResponseHandler(private val viewModel: TemplateFunViewModel) {

    suspend operator fun invoke(response: BusinessResponse<out List<*>>) {
        // doError is chained on what doSuccess returns, so both handlers are attached to the one
        // response in a single pass.
        response
            .doSuccess(TemplateCategoryLoadedHandler(viewModel))
            .doError(TemplateCategoryTitleHandler(viewModel))
    }
}
