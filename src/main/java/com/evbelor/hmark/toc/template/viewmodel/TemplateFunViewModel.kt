package com.evbelor.hmark.toc.template.viewmodel

import HPRTAndroidSDK.BindingAdapters
import androidx.lifecycle.MutableLiveData
import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.intl.R
import com.evbelor.hmark.toc.model.bean.BannerData
import com.evbelor.hmark.toc.model.remote.response.AtlasResponse
import com.evbelor.hmark.toc.model.remote.response.BusinessResponse
import com.evbelor.hmark.toc.model.remote.response.doError
import com.evbelor.hmark.toc.model.remote.response.doSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class TemplateFunViewModel{
    /**
     * Each handler assigns a fresh BannerUiState, so every update resets the fields it doesn't
     * set. Publishing an error drops any banner shown before. LiveData.value may only be set on
     * the main thread, so these suspend handlers must run there.
     */
    private val loadState = MutableLiveData(BannerUiState())
    /**
     * Search history and category results share this state. A new TemplateUiState from either one
     * resets the other's fields to their defaults.
     */
    private val templateState = MutableLiveData(TemplateUiState())

    // Collects an atlas banner response: success publishes the banner, error publishes the message.
    data class BannerResponseCollector(val viewModel: TemplateFunViewModel) {
        // Data class equality compares only viewModel, so two handlers built for the same view
        // model are equal.
        data class BannerSuccessHandler(val viewModel: TemplateFunViewModel) : suspend CoroutineScope.(BannerData) -> Unit {
            override suspend fun invoke(scope: CoroutineScope, banner: BannerData) {
                viewModel.loadState.value = BannerUiState(bannerData = banner)
            }
        }
        data class BannerErrorHandler(val viewModel: TemplateFunViewModel) : suspend CoroutineScope.(String) -> Unit {
            override suspend fun invoke(scope: CoroutineScope, title: String) {
                viewModel.loadState.value = BannerUiState(errorMsg = title)
            }
        }
        suspend fun invoke(response: AtlasResponse) {
            response.doSuccess(BannerSuccessHandler(viewModel))
            .doError(BannerErrorHandler(viewModel))
        }
    }

    // Runs when the banner flow starts.
    data class BannerLoadingHandler(val viewModel: TemplateFunViewModel) : suspend FlowCollector<*>.() -> Unit {
        override suspend fun invoke(collector: FlowCollector<*>) {
            // The loading text is read through App.instance, so the application instance must
            // exist when the flow starts.
            viewModel.loadState.value = BannerUiState(loadMsg = App.instance.getString(R.string.loading))
        }
    }
    // Catches failures of the banner flow.
    data class BannerFailureHandler(val viewModel: TemplateFunViewModel) : suspend FlowCollector<*>.(Throwable) -> Unit {
        override suspend fun invoke(collector: FlowCollector<*>, error: Throwable) {
            error.printStackTrace()
            viewModel.loadState.value = BannerUiState(errorMsg = BindingAdapters.errorMessage(error, App.instance))
        }
    }
    // Collects a business banner response: success publishes the banner, error publishes the message.
    data class BannerBusinessResponseCollector(val viewModel: TemplateFunViewModel) {
        data class BannerBusinessSuccessHandler(val viewModel: TemplateFunViewModel) : suspend CoroutineScope.(BannerData) -> Unit {
            override suspend fun invoke(scope: CoroutineScope, banner: BannerData) {
                viewModel.loadState.value = BannerUiState(bannerData = banner)
            }
        }

        data class BannerBusinessErrorHandler(val viewModel: TemplateFunViewModel) : suspend CoroutineScope.(String) -> Unit {
            override suspend fun invoke(scope: CoroutineScope, title: String) {
                viewModel.loadState.value = BannerUiState(errorMsg = title)
            }
        }

        suspend fun invoke(response: BusinessResponse) {
            response.doSuccess(BannerBusinessSuccessHandler(viewModel))
                .doError(BannerBusinessErrorHandler(viewModel))
        }
    }

    data class SearchHistoryLoadedHandler(val viewModel: TemplateFunViewModel) : suspend (List<*>) -> Unit {
        override suspend fun invoke(history: List<*>) {
            // Any list is accepted, including an empty one. An empty history still replaces the
            // state and clears the category fields.
            viewModel.templateState.value = TemplateUiState(searchHistoryList = history)
        }
    }

    class SearchHistoryErrorHandler : suspend FlowCollector<*>.(Throwable) -> Unit {
        override suspend fun invoke(collector: FlowCollector<*>, error: Throwable) {
            // This only logs, so a search-history failure leaves templateState holding whatever
            // was last published.
            error.printStackTrace()
        }
    }
    data class TemplateCategoryLoadingHandler(val viewModel: TemplateFunViewModel) : suspend FlowCollector<*>.() -> Unit {
        override suspend fun invoke(collector: FlowCollector<*>) {
            viewModel.templateState.value = TemplateUiState(cateLoadMsg = App.instance.getString(R.string.query_ing))
        }
    }

    data class TemplateCategoryErrorHandler(val viewModel: TemplateFunViewModel) : suspend FlowCollector<*>.(Throwable) -> Unit {
        override suspend fun invoke(collector: FlowCollector<*>, error: Throwable) {
            error.printStackTrace()
            // Replacing the state here clears categoryList, so the error is never shown next to an
            // earlier category list.
            viewModel.templateState.value = TemplateUiState(categoryErrorMsg = BindingAdapters.errorMessage(error, App.instance))
        }
    }

    data class TemplateCategoryLoadedHandler(val viewModel: TemplateFunViewModel) : suspend CoroutineScope.(List<*>) -> Unit {
        override suspend fun invoke(scope: CoroutineScope, categories: List<*>) {
            viewModel.templateState.value = TemplateUiState(categoryList = categories)
        }
    }

    data class TemplateCategoryTitleHandler(val viewModel: TemplateFunViewModel) : suspend CoroutineScope.(String) -> Unit {
        override suspend fun invoke(scope: CoroutineScope, title: String) {
            // The incoming title is published as categoryErrorMsg. Like the other handlers, it
            // clears categoryList.
            viewModel.templateState.value = TemplateUiState(categoryErrorMsg = title)
        }
    }
}
