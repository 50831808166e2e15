package com.evbelor.hmark.toc.template.viewmodel

import HPRTAndroidSDK.BindingAdapters
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evbelor.hmark.toc.BuildConfig
import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.intl.R
import com.evbelor.hmark.toc.model.bean.BannerData
import com.evbelor.hmark.toc.model.bean.TemplateFunDataItem
import com.evbelor.hmark.toc.model.remote.response.AtlasResponse
import com.evbelor.hmark.toc.model.remote.response.BusinessResponse
import com.evbelor.hmark.toc.model.remote.response.doError
import com.evbelor.hmark.toc.model.remote.response.doSuccess
import com.evbelor.hmark.toc.repository.DownloadRepository
import com.evbelor.hmark.toc.repository.ResourceRepository
import com.evbelor.hmark.toc.repository.TemplateProcessRepository
import com.evbelor.lib.mvvm.base.BaseViewModel
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

class TemplateFunViewModel(
    private val resourceRepository: ResourceRepository,
    private val downloadRepository: DownloadRepository,
    private val templateProcessRepository: TemplateProcessRepository
) : BaseViewModel() {

    /**
     * Search history and category results share this state. A new TemplateUiState from either one
     * resets the other's fields to their defaults.
     */
    private val templateState = MutableLiveData(TemplateUiState())

    private val _banners = MutableLiveData<BannerUiState>()
    val banners: LiveData<BannerUiState> get() = _banners


    /**
     * One LiveData carries every stage of every load here, so each new UiState replaces the last
     * and observers only see the latest one.
     */
    private val _loadState = MutableLiveData<UiState>()
    val loadState: LiveData<UiState> get() = _loadState

    private val _currentSearch = MutableLiveData<String>()
    val currentSearch: LiveData<String> get() = _currentSearch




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

    fun search(search: String) {
        launch { _currentSearch.value = search }
    }


    fun refreshData() {
        launch {
            resourceRepository.getTemplateSearchHistory()
                .catch {
                    it.printStackTrace()
                }
                .collect {

                }
        }
    }



    fun selectTemplate(item: TemplateFunDataItem) {
        launch {
            downloadRepository.download(item.downloadUrl, item.id)
                .onStart {
                    _loadState.value = UiState(downloading = App.getInstance().getString(R.string.downloading))
                }
                .catch {
                    it.printStackTrace()
                    _loadState.value = UiState(failed = App.getInstance().getString(R.string.download_failed))
                }
                .collect {
                    _loadState.value = UiState(succeed = it)
                    // Download, unzip and analyse run as a chain. Each stage starts in its own
                    // launch only after the previous stage emits its result, and each stage
                    // overwrites loadState.
                    unzipTemplate(it)
                }
        }
    }

    //解压模板
    private fun unzipTemplate(file: File) {
        launch {
            templateProcessRepository.unzip(file)
                .onStart {
                    _loadState.value = UiState(unzip = App.getInstance().getString(R.string.loading))
                }.catch {
                    // An unzip error ends the chain here, so analyseTemplate is never reached.
                    _loadState.value = UiState(unzipFailed = App.getInstance().getString(R.string.unzip_failed))
                }.collect {
                    analyseTemplate(it)
                }
        }
    }

    private fun analyseTemplate(path: String) {
        launch {
            templateProcessRepository.analyse(path)
                .onStart { _loadState.value = UiState(analyseIng = App.getInstance().getString(R.string.analyse_ing)) }
                .catch {
                    it.printStackTrace()
                    _loadState.value = UiState(analyseFailed = App.getInstance().getString(R.string.analyse_failed))
                }
                .collect {
                    _loadState.value = UiState(analyseSucceed = it)
                }
        }
    }


    //按渠道加载轮播图
    fun loadBanner() {
        launch {
            // The flavor decides which banner source is used and which field holds the picture
            // URL.
            if ("acme" == BuildConfig.FLAVOR) {
                resourceRepository.getPrimaryBanner("4")
                    .onStart {
                        // The banner is cleared at start and on error. A response that is not a
                        // success leaves it cleared.
                        _banners.value = BannerUiState()
                    }
                    .catch {
                        _banners.value = BannerUiState()
                    }
                    .collect {
                        if (it.isSuccess) {
                            // If the data or its list is null, this posts a BannerUiState holding
                            // null.
                            _banners.value = BannerUiState(it.dataOrNull?.list?.map { it.picurl })
                        }
                    }
            } else {
                resourceRepository.getSecondaryBanner("2")
                    .onStart {
                        _banners.value = BannerUiState()
                    }
                    .catch {
                        _banners.value = BannerUiState()
                    }
                    .collect {
                        if (it.isSuccess) {
                            // Only entries whose type is 0 become banners.
                            _banners.value = BannerUiState(it.dataOrNull?.list?.filter { it.type == 0 }
                                ?.map { it.img })
                        }
                    }
            }
        }
    }

    //加载模板分类
    fun loadTemplateCategory() {
        launch {
            resourceRepository.getFunTemplateCategory()
                .onStart {
                    _loadState.value = UiState(categoryLoading = App.getInstance().getString(R.string.loading))
                }
                .catch {
                    _loadState.value = UiState(categoryFailed = App.getInstance().getString(R.string.load_faile))
                }
                .collect {
                    when {
                        // A success must carry data. A failure passes on the server message, which
                        // may be null.
                        it.isSuccess -> _loadState.value = UiState(categorySucceed = it.dataOrNull!!)
                        else -> _loadState.value = UiState(categoryFailed = it.msgOrNull)
                    }
                }
        }
    }

    //加载模板数据
    fun loadTemplateData(printerModel: String, page: Int, pageSize: Int) {
        launch {
            insertSearchHistory()
            // If no search has been set, an empty query is sent.
            resourceRepository.getFunTemplateData(printerModel, page, pageSize, _currentSearch.value ?: "")
                .onStart {
                    _loadState.value = UiState(templateDataLoading = App.getInstance().getString(R.string.loading))
                }
                .catch {
                    _loadState.value = UiState(templateDataFailed = App.getInstance().getString(R.string.load_faile))
                }
                .collect {
                    when {
                        it.isSuccess -> _loadState.value = UiState(templateDataSucceed = it.dataOrNull!!)
                        else -> _loadState.value = UiState(templateDataFailed = it.msgOrNull)
                    }
                }
        }
    }

    //加载搜索记录
    fun loadSearchHistory() {
        launch {
            resourceRepository.getTemplateSearchHistory()
                .catch {
                    it.printStackTrace()
                }
                .collect {
                    // Each emission of the history flow replaces loadState with the full list.
                    _loadState.value = UiState(searchHistories = it)
                }
        }
    }

    //插入搜索历史
    private fun insertSearchHistory() {
        launch {
            // Only a non-empty search term is stored. This runs in a separate launch, so it does
            // not hold back the template fetch that follows it.
            if (_currentSearch.value.isNullOrEmpty()) return@launch
            resourceRepository.insertTemplateSearchHistory(_currentSearch.value!!)
                .catch {
                    it.printStackTrace()
                }
                .collect {
                    _currentSearch.value?.let {
                        _loadState.value = UiState(searchSucceed = it)
                    }
                }
        }
    }
}
