/*
 * Drives a template browsing screen: each public call launches a coroutine that collects a
 * repository flow and turns its start, failure and emissions into LiveData state. Banner updates
 * go to bannerState. Category, search-history and template-analysis results all replace the single
 * TemplateUiState held by loadState, so a new emission drops fields set by an earlier one. The
 * nested handler classes are suspend function objects that capture the view model and write that
 * state; a new one is built on each call and passed to onStart, catch or collect. Searching takes
 * two steps: search stores the query, and a later loadTemplateData reads it, records it in history
 * and requests matching data.
 */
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
    internal val resourceRepository: ResourceRepository,
    internal val downloadRepository: DownloadRepository,
    private val templateProcessRepository: TemplateProcessRepository
) : BaseViewModel() {

    /**
     * Shared by the non-banner flows in this class; each update assigns a new TemplateUiState with
     * one field set, so loading search history, for example, clears a previously published
     * categoryList.
     */
    val loadState = MutableLiveData(TemplateUiState())
    /**
     * Alias of loadState, not a copy: handlers that write templateState update the same LiveData
     * the UI observes through loadState.
     */
    private val templateState get() = loadState

    /**
     * Holds no value until loadBanner's flow starts; each update replaces the whole BannerUiState.
     */
    val bannerState = MutableLiveData<BannerUiState>()



    /**
     * Read by loadTemplateData and insertSearchHistory; it stays null until search is first
     * called.
     */
    private val _currentSearch = MutableLiveData<String>()
    val currentSearch: LiveData<String> get() = _currentSearch




    // Collects an atlas banner response: success publishes the banner, error publishes the message.
    data class BannerResponseCollector(val viewModel: TemplateFunViewModel) {
        data class BannerSuccessHandler(val viewModel: TemplateFunViewModel) : suspend (CoroutineScope, BannerData) -> Unit {
            override suspend fun invoke(scope: CoroutineScope, banner: BannerData) {
                viewModel.bannerState.value = BannerUiState(bannerData = banner)
            }
        }
        data class BannerErrorHandler(val viewModel: TemplateFunViewModel) : suspend (CoroutineScope, String) -> Unit {
            override suspend fun invoke(scope: CoroutineScope, title: String) {
                viewModel.bannerState.value = BannerUiState(errorMsg = title)
            }
        }
        /**
         * doError is chained on the result of doSuccess, so a response is offered to both handlers
         * in turn; whichever one fires replaces bannerState with a single field set.
         */
        suspend fun invoke(response: AtlasResponse<BannerData>) {
            response.doSuccess(BannerSuccessHandler(viewModel))
            .doError(BannerErrorHandler(viewModel))
        }
    }

    // Runs when the banner flow starts.
    data class BannerLoadingHandler(val viewModel: TemplateFunViewModel) : suspend (FlowCollector<*>) -> Unit {
        override suspend fun invoke(collector: FlowCollector<*>) {
            viewModel.bannerState.value = BannerUiState(loadMsg = App.instance.getString(R.string.loading))
        }
    }
    // Catches failures of the banner flow.
    data class BannerFailureHandler(val viewModel: TemplateFunViewModel) : suspend (FlowCollector<*>, Throwable) -> Unit {
        override suspend fun invoke(collector: FlowCollector<*>, error: Throwable) {
            error.printStackTrace()
            // The shown text comes from BindingAdapters.errorMessage rather than the throwable
            // itself; the stack trace is printed first so the cause still reaches the log.
            viewModel.bannerState.value = BannerUiState(errorMsg = BindingAdapters.errorMessage(error, App.instance))
        }
    }
    // Collects a business banner response: success publishes the banner, error publishes the message.
    data class BannerBusinessResponseCollector(val viewModel: TemplateFunViewModel) {
        data class BannerBusinessSuccessHandler(val viewModel: TemplateFunViewModel) : suspend (CoroutineScope, BannerData) -> Unit {
            override suspend fun invoke(scope: CoroutineScope, banner: BannerData) {
                viewModel.bannerState.value = BannerUiState(bannerData = banner)
            }
        }

        data class BannerBusinessErrorHandler(val viewModel: TemplateFunViewModel) : suspend (CoroutineScope, String) -> Unit {
            override suspend fun invoke(scope: CoroutineScope, title: String) {
                viewModel.bannerState.value = BannerUiState(errorMsg = title)
            }
        }

        /**
         * Same steps as BannerResponseCollector, but for the BusinessResponse type produced by the
         * non-acme banner source.
         */
        suspend fun invoke(response: BusinessResponse<BannerData>) {
            response.doSuccess(BannerBusinessSuccessHandler(viewModel))
                .doError(BannerBusinessErrorHandler(viewModel))
        }
    }

    data class SearchHistoryLoadedHandler(val viewModel: TemplateFunViewModel) : suspend (List<*>) -> Unit {
        override suspend fun invoke(history: List<*>) {
            viewModel.templateState.value = TemplateUiState(searchHistoryList = history)
        }
    }

    /**
     * Only prints the stack trace; loadState keeps whatever it held before the history flow
     * failed.
     */
    class SearchHistoryErrorHandler : suspend (FlowCollector<*>, Throwable) -> Unit {
        override suspend fun invoke(collector: FlowCollector<*>, error: Throwable) {
            error.printStackTrace()
        }
    }
    data class TemplateCategoryLoadingHandler(val viewModel: TemplateFunViewModel) : suspend (FlowCollector<*>) -> Unit {
        override suspend fun invoke(collector: FlowCollector<*>) {
            // LiveData.value may only be set on the main thread, so this handler and the others
            // that assign value must run there.
            viewModel.templateState.value = TemplateUiState(cateLoadMsg = App.instance.getString(R.string.query_ing))
        }
    }

    data class TemplateCategoryErrorHandler(val viewModel: TemplateFunViewModel) : suspend (FlowCollector<*>, Throwable) -> Unit {
        override suspend fun invoke(collector: FlowCollector<*>, error: Throwable) {
            error.printStackTrace()
            viewModel.templateState.value = TemplateUiState(categoryErrorMsg = BindingAdapters.errorMessage(error, App.instance))
        }
    }

    /**
     * Takes a scope and a list, like a success callback, and publishes the list as categoryList.
     */
    data class TemplateCategoryLoadedHandler(val viewModel: TemplateFunViewModel) : suspend (CoroutineScope, List<*>) -> Unit {
        override suspend fun invoke(scope: CoroutineScope, categories: List<*>) {
            viewModel.templateState.value = TemplateUiState(categoryList = categories)
        }
    }

    /**
     * Publishes a text value as categoryErrorMsg, so it reaches the UI through the same field as a
     * thrown failure in TemplateCategoryErrorHandler.
     */
    data class TemplateCategoryTitleHandler(val viewModel: TemplateFunViewModel) : suspend (CoroutineScope, String) -> Unit {
        override suspend fun invoke(scope: CoroutineScope, title: String) {
            viewModel.templateState.value = TemplateUiState(categoryErrorMsg = title)
        }
    }

    fun search(search: String) {
        // The query is only stored here; nothing is fetched until loadTemplateData reads it.
        launch { _currentSearch.value = search }
    }


    fun refreshData() {
        // Emissions are collected and dropped, and only failures are printed; loadSearchHistory is
        // the path that publishes history into loadState.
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
            // The download runs inside its own launched coroutine, so selectTemplate returns
            // before it finishes.
            downloadCoroutine(item)
        }
    }

    // The downloaded zip is unpacked first, then analysed.
    internal fun analyseTemplateFile(file: File) {
        unzipTemplate(file)
    }

    //解压模板
    private fun unzipTemplate(file: File) {
        launch {
            templateProcessRepository.unzip(file)
                .onStart {
                    UnzipStartingHandler(this@TemplateFunViewModel)()
                }.catch {
                    UnzipErrorHandler(this@TemplateFunViewModel)(it)
                }.collect {
                    UnzipPathHandler(this@TemplateFunViewModel)(it)
                }
        }
    }

    /**
     * Goes straight to analysis of an existing path and skips the unzip step that
     * analyseTemplateFile performs.
     */
    fun openTemplate(path: String) = analyseTemplate(path)

    private fun analyseTemplate(path: String) {
        launch {
            // Publishes loadMsg on start and a fixed analyse_failed text on any upstream error, so
            // the UI never sees the exception's own message.
            templateProcessRepository.analyse(path)
                .onStart { loadState.value = TemplateUiState(loadMsg = App.getInstance().getString(R.string.analyse_ing)) }
                .catch {
                    it.printStackTrace()
                    loadState.value = TemplateUiState(errorMsg = App.getInstance().getString(R.string.analyse_failed))
                }
                .collect {
                    analyseTemplateLambda(it)
                }
        }
    }


    //按渠道加载轮播图
    fun loadBanner() {
        launch {
            // The flavor decides which banner source is used.
            if ("acme" == BuildConfig.FLAVOR) {
                // This branch yields AtlasResponse values handled by BannerResponseCollector; the
                // other branch yields BusinessResponse values with their own collector.
                resourceRepository.getBannerHprt("4")
                    .onStart {
                        bannerLoadingLambda()
                    }
                    .catch {
                        bannerErrorHandler(it)
                    }
                    .collect {
                        BannerResponseCollector(this@TemplateFunViewModel).invoke(it)
                    }
            } else {
                resourceRepository.getBannerYiHe("2")
                    .onStart(BannerLoadingHandler(this@TemplateFunViewModel))
                    .catch(BannerFailureHandler(this@TemplateFunViewModel))
                    .collect {
                        BannerBusinessResponseCollector(this@TemplateFunViewModel).invoke(it)
                    }
            }
        }
    }

    //加载模板分类
    fun loadTemplateCategory() {
        launch {
            // Because onStart sits upstream of catch, a failure while publishing the loading
            // message is also routed to TemplateCategoryErrorHandler; exceptions thrown inside
            // collect are not caught by it.
            resourceRepository.getFunTemplateCategory()
                .onStart(TemplateCategoryLoadingHandler(this@TemplateFunViewModel))
                .catch(TemplateCategoryErrorHandler(this@TemplateFunViewModel))
                .collect {
                    CategoryResponseHandler(this@TemplateFunViewModel)(it)
                }
        }
    }

    //加载模板数据
    fun loadTemplateData(printerModel: String, cid: Int, page: Int) {
        launch {
            // insertSearchHistory launches its own coroutine and returns at once, so the history
            // insert is not awaited before the data request starts.
            insertSearchHistory()
            // A null query becomes an empty string: before search is ever called, the request is
            // made with "" and insertSearchHistory records nothing.
            resourceRepository.getFunTemplateData(printerModel, cid, page, _currentSearch.value ?: "")
                .onStart {
                    TemplateDataLoadingHandler(this@TemplateFunViewModel)()
                }
                .catch {
                    TemplateDataErrorHandler(this@TemplateFunViewModel)(it)
                }
                .collect {
                    TemplateDataResponseHandler(this@TemplateFunViewModel)(it)
                }
        }
    }

    //加载搜索记录
    fun loadSearchHistory() {
        launch {
            resourceRepository.getTemplateSearchHistory()
                .catch(SearchHistoryErrorHandler())
                .collect {
                    // Each emitted list replaces loadState entirely, with the history as its only
                    // field.
                    SearchHistoryLoadedHandler(this@TemplateFunViewModel).invoke(it)
                }
        }
    }

    //删除搜索记录
    fun deleteSearchHistory() {
        deleteSearchHistoryCoroutine()
    }

    //插入搜索历史
    private fun insertSearchHistory() {
        launch {
            // Null or empty queries are not stored, and this check is what keeps the !! below from
            // throwing.
            if (_currentSearch.value.isNullOrEmpty()) return@launch
            resourceRepository.insertTemplateSearchHistory(_currentSearch.value!!)
                .catch {
                    SearchHistoryErrorLogger()(it)
                }
                .collect {
                    SearchHistorySaver(this@TemplateFunViewModel)(it)
                }
        }
    }
}
