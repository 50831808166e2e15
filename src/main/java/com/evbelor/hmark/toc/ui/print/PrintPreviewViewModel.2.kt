package com.evbelor.hmark.toc.ui.print

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.exception.ServiceException
import com.evbelor.hmark.toc.intl.R
import com.evbelor.hmark.toc.model.remote.response.doError
import com.evbelor.hmark.toc.model.remote.response.doSuccess
import com.evbelor.lib.mvvm.common.SingleEvent
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class PrintPreviewViewModel : BaseViewModel() {
    /**
     * Every update replaces the whole state, so a loading message, an error and a result are never
     * shown together.
     */
    private val previewStateData = MutableLiveData<PrintPreviewUiState>()
    val previewState: LiveData<PrintPreviewUiState> get() = previewStateData

    private val processImageHandler = ProcessImageHandler(viewModelScope)

    fun deduceMileage(associatedId: String) {
        // The request is cancelled if the ViewModel is cleared first.
        viewModelScope.launch {
            // Emitted values are ignored; collecting is needed only to run the request.
            apiRepository.deduceMileage(associatedId)
                .collect { }
        }
    }

    fun processPreviewImageList(
        rotate: Int,
        paperType: String?,
        printDensity: Int,
        multiple: Int,
        images: MutableList<Image>,
        spacingColor: String
    ) {
        viewModelScope.launch {

            val options = ImageOptions(
                paperType, ImageOptions.PrintDensity.NORMAL, spacingFillColor = spacingColor
            )
            // catch only sees failures from the upstream flow and onStart; the loading state set
            // in onStart is replaced by either the error state or the processed list.
            processImageHandler.handle(ProcessImageHandler.Param(multiple, images, options))
                .onStart {
                    // Setting value directly is allowed because viewModelScope runs on the main
                    // dispatcher and these operators run in the collector's context.
                    previewStateData.value = PrintPreviewUiState(loadMsg = App.context.getString(R.string.process_ing))
                }
                .catch { error ->
                    error.printStackTrace()
                    previewStateData.value = PrintPreviewUiState(errorMsg = App.context.getString(R.string.process_fail))
                }
                .collect { result ->
                    previewStateData.value = PrintPreviewUiState(processImageList = result)
                }
        }
    }

    fun getCustomerService() {
        viewModelScope.launch {
            apiRepository.getCustomerService()
                .onStart {
                    previewStateData.value = PrintPreviewUiState(loadMsg = App.context.getString(R.string.query_ing))
                }
                .catch { error ->
                    error.printStackTrace()
                    // Unlike image processing, a failure here shows the error's own message rather
                    // than a fixed string.
                    previewStateData.value = PrintPreviewUiState(errorMsg = error.getErrorMessage(App.context))
                }
                .collect { response ->
                    response.doSuccess { info ->
                        previewStateData.value = PrintPreviewUiState(customerServiceUrl = info?.url)
                    }.doError { message ->
                        previewStateData.value = PrintPreviewUiState(errorMsg = message)
                    }
                }
        }
    }

    fun queryPrinterStatus(componentType: Int, paperType: String?, address: String, images: List<String>) {
        viewModelScope.launch {
            printRepository
                .queryPrinterStatus(address = address, paperType = paperType)
                .onStart {
                    previewStateData.value = PrintPreviewUiState(
                        loadMsg = App.context.getString(R.string.print_preview_querying_status)
                    )
                }
                .catch { error ->
                    error.printStackTrace()
                    previewStateData.value = PrintPreviewUiState(
                        errorMsg = App.context.getString(R.string.print_preview_query_status_fail)
                    )
                }
                .collect { status ->
                    App.printerStatusLiveData.value = SingleEvent(status)

                    // Print only when the printer reports no error; otherwise just reset the state
                    if (status.hasError()) {
                        // An empty state clears the loading message from onStart and shows no
                        // error.
                        previewStateData.value = PrintPreviewUiState()
                    } else {
                        // realPrint starts its own coroutine, so this collector does not wait for
                        // printing to finish before taking the next status.
                        realPrint(address, componentType, images)
                    }
                }
        }
    }

    private fun realPrint(address: String, componentType: Int, images: List<String>) {
        viewModelScope.launch {
            printRepository
                .print(address, componentType, images)
                .onStart {
                    previewStateData.value = PrintPreviewUiState(
                        loadMsg = App.context.getString(R.string.print_preview_print_ing)
                    )
                }
                .catch { error ->
                    error.printStackTrace()

                    // No failure message is shown for a ServiceException
                    if (error !is ServiceException) {
                        previewStateData.value = PrintPreviewUiState(
                            errorMsg = App.context.getString(R.string.print_preview_print_fail)
                        )
                    }
                }
                .collect { }
        }
    }
}
