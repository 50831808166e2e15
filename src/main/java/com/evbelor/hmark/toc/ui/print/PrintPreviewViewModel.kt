/*
 * Drives a print preview screen: it turns image lists into preview images, keeps the copy count,
 * print density and image-process mode as LiveData, and runs a chained print flow. The chain goes
 * checkFirmware, then checkMileage, setPaperType, setPrintDensity, queryPrinterStatus and finally
 * realPrint, each step starting the next from inside its own flow collection. Every stage writes a
 * fresh PrintPreviewUiState into previewStateData, which observers read through uiStateLiveData.
 * Printer status is also posted to App.printerStatusLiveData as a SingleEvent, and the settings
 * LiveData are read at the step that needs them, not when the chain starts.
 */
package com.evbelor.hmark.toc.ui.print

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evbelor.hmark.toc.BuildConfig
import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.app.PrintProperties.ProcessMode
import com.evbelor.hmark.toc.app.PrinterCatalog
import com.evbelor.hmark.toc.exception.ServiceException
import com.evbelor.hmark.toc.repository.PrinterRepository
import com.evbelor.hmark.toc.repository.UserRepository
import com.evbelor.hmark.toc.intl.R
import com.evbelor.hmark.toc.model.bean.EditorInfo
import com.evbelor.hmark.toc.model.bean.FirmwareInfo
import com.evbelor.hmark.toc.model.bean.UsedMileage
import com.evbelor.hmark.toc.model.entity.PrinterEntity
import com.evbelor.hmark.toc.model.remote.response.AtlasResponse
import com.evbelor.hmark.toc.model.remote.response.BusinessResponse
import com.evbelor.hmark.toc.model.remote.response.doError
import com.evbelor.hmark.toc.model.remote.response.doSuccess
import com.evbelor.lib.mvvm.base.BaseViewModel
import com.evbelor.lib.mvvm.common.SingleEvent
import HPRTAndroidSDK.errorMessage
import HPRTAndroidSDK.getErrorMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class PrintPreviewViewModel(private val printerRepository: PrinterRepository,
                            private val userRepository: UserRepository
) : BaseViewModel() {
    /**
     * Written only by updateProcessMode; the second processPreviewImageList reads imageProcess and
     * imageDirection from it, using 1 for each while it is still unset.
     */
    private val processModelData = MutableLiveData<ProcessMode>()
    /**
     * Each write replaces the whole state object, so fields from an earlier state (such as a
     * loading message) are not carried into the next one.
     */
    internal val previewStateData = MutableLiveData<PrintPreviewUiState>()
    val uiStateLiveData: LiveData<PrintPreviewUiState> get() = previewStateData
    /**
     * Starts at 1; realPrint sends this value as the number of copies and also falls back to 1 if
     * it is null.
     */
    private val copyCountData = MutableLiveData(1)
    /**
     * Starts at 3; setPrintDensity sends this value to the printer and uses 2 only when it is
     * null.
     */
    internal val printDensityData = MutableLiveData(3)

    val processModeLiveData: LiveData<ProcessMode>
        get() = processModelData

    val copyCountLiveData: LiveData<Int>
        get() = copyCountData

    val densityLiveData: LiveData<Int>
        get() = printDensityData

    /**
     * Bound to viewModelScope so its work is tied to this ViewModel; only the parameterised
     * processPreviewImageList overload uses it.
     */
    private val processImageHandler = ProcessImageHandler(viewModelScope)

    private inner class CheckMileageLoading {
        suspend operator fun invoke(collector: FlowCollector<*>) {
            previewStateData.value = PrintPreviewUiState(centerText = App.instance.getString(R.string.query_ing))
        }
    }

    private inner class CheckMileageErrorHandler {
        suspend operator fun invoke(collector: FlowCollector<*>, error: Throwable) {
            error.printStackTrace()
            previewStateData.value = PrintPreviewUiState(
                toastText = error.errorMessage(App.instance)
            )
        }
    }

    /**
     * Applies the same threshold as checkMileage, but a shortfall raises the mileage dialog flag
     * instead of an error state; enough mileage hands the editor's printer model, editor type and
     * image list to setPaperType.
     */
    private inner class CheckMileageResponseHandler(
        private val requiredMileage: Float,
        private val info: EditorInfo,
        private val list: List<String>
    ) {
        suspend operator fun invoke(response: AtlasResponse<UsedMileage>) {
            response.doSuccess { MileageSuccessHandler()(this, it) }
                .doError { MileageErrorHandler()(this, it) }
        }

        private inner class MileageSuccessHandler {
            suspend operator fun invoke(scope: CoroutineScope, mileage: UsedMileage?) {

                // A missing response or mileage counts as 0, so with requiredMileage 2.5 and no
                // data the dialog is shown; the print goes ahead only when requiredMileage is 0 or
                // less.
                val usedMileage = mileage?.mileage ?: 0f
                if (usedMileage >= requiredMileage) {
                    setPaperType(info.printerModel,info.editorType,list)
                } else {
                    previewStateData.value = PrintPreviewUiState(
                        showPaintCrawlMileageDialog = true,
                    )
                }

            }
        }

        private inner class MileageErrorHandler {
            suspend operator fun invoke(scope: CoroutineScope, message: String) {
                previewStateData.value = PrintPreviewUiState(toastText = message)
            }
        }

    }


    private inner class CheckFirmwareLoading {
        suspend operator fun invoke(collector: FlowCollector<*>) {
            previewStateData.value = PrintPreviewUiState(centerText = App.instance.getString(R.string.firmware_checking))
        }
    }

    /**
     * Any firmware lookup failure is logged and the chain carries on with the mileage check, so a
     * firmware error never blocks printing.
     */
    private inner class CheckFirmwareErrorHandler(
        private val info: EditorInfo,
        private val list: List<String>,
        private val requiredMileage: Float
    ) {
        suspend operator fun invoke(collector: FlowCollector<*>, error: Throwable) {
            error.printStackTrace()
            checkMileage(info, list, requiredMileage)
        }
    }

    /**
     * Only a forced update stops the chain, by posting updateInfo; a non-forced result or a
     * business error both continue with checkMileage.
     */
    private inner class CheckFirmwareResponseHandler(
        private val info: EditorInfo,
        private val list: List<String>,
        private val requiredMileage: Float
    ) {
        suspend operator fun invoke(response: BusinessResponse<FirmwareInfo>) {
            response.doSuccess { FirmwareSuccessHandler()(this, it) }
                .doError { FirmwareErrorHandler()(this, it) }
        }

        private inner class FirmwareSuccessHandler {
            suspend operator fun invoke(scope: CoroutineScope, firmwareInfo: FirmwareInfo?) {
                // Compared with true because firmwareInfo may be null; a null result takes the
                // else branch and continues to the mileage check.
                if (firmwareInfo?.isForce == true) {
                    previewStateData.value = PrintPreviewUiState(updateInfo = firmwareInfo)
                } else {
                    checkMileage(info, list, requiredMileage)
                }

            }
        }

        private inner class FirmwareErrorHandler {
            suspend operator fun invoke(scope: CoroutineScope, message: String) {
                checkMileage(info, list, requiredMileage)
            }
        }

    }

    private inner class CancelPrintCompletion {
        // The emitted value is ignored; completion always counts as a successful cancel
        suspend operator fun invoke(success: Boolean) {
            previewStateData.value = PrintPreviewUiState(isCancelWifiPrintTaskSuccess = true)
        }
    }

    private inner class CancelPrintErrorHandler {
        suspend operator fun invoke(collector: FlowCollector<*>, error: Throwable) {
            error.printStackTrace()
            previewStateData.value = PrintPreviewUiState(
                toastText = App.instance.getString(R.string.print_preview_cancel_task_error)
            )
        }
    }


    /**
     * Declared as a nested, not inner, class, so it holds no reference to the ViewModel and only
     * logs the error.
     */
    class DeduceMileageErrorHandler {
        suspend operator fun invoke(collector: FlowCollector<*>, error: Throwable) {
            error.printStackTrace()
        }
    }

    fun deduceMileage(associatedId: String) {
        viewModelScope.launch {
            // associatedId is parsed with toFloat, so "12.5" becomes 12.5f, and non-numeric text
            // throws NumberFormatException inside the launched coroutine before the repository is
            // called; a missing user gives an empty user id.
            userRepository.deduceMileage(App.userLiveData.value?.userId ?: "", associatedId.toFloat())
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

            // The options carry the paper type and spacing fill colour, with density set to
            // NORMAL.
            val options = ImageOptions(
                paperType, ImageOptions.PrintDensity.NORMAL, spacingFillColor = spacingColor
            )
            // onStart posts a processing message, a failure posts the fail message, and each
            // emitted result replaces the state with the processed image list.
            processImageHandler.handle(ProcessImageHandler.Param(multiple, images, options))
                .onStart {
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
            // The message value is cast to String?, so null gives an empty string; doSuccess posts
            // the customer service URL and doError posts the business error message.
            userRepository.getCustomerServiceInfo(App.messageLiveData.value as String? ?: "")
                .onStart {
                    previewStateData.value = PrintPreviewUiState(loadMsg = App.context.getString(R.string.query_ing))
                }
                .catch { error ->
                    error.printStackTrace()
                    previewStateData.value = PrintPreviewUiState(errorMsg = error.getErrorMessage(App.context))
                }
                .collect { response ->
                    response.doSuccess { info ->
                        previewStateData.value = PrintPreviewUiState(customerServiceUrl = info?.customerServiceUrl)
                    }.doError { message ->
                        previewStateData.value = PrintPreviewUiState(errorMsg = message)
                    }
                }
        }
    }

    /**
     * Fetches the printer status, publishes it as a SingleEvent, and prints only when the status
     * reports no error.
     */
    fun queryPrinterStatus(componentType: Int, paperType: String?, address: String, images: List<String>) {
        viewModelScope.launch {
            printerRepository
                .getPrinterStatus()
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
                        // A plain state clears any loading message; the fault itself reaches the
                        // screen through the status event posted just above.
                        previewStateData.value = PrintPreviewUiState()
                    } else {
                        realPrint(address, componentType, images)
                    }
                }
        }
    }

    /**
     * Last step of both print paths; it maps the repository's Boolean to PrintSuccess or
     * PrintError.
     */
    internal fun realPrint(address: String, componentType: Int, images: List<String>) {
        viewModelScope.launch {
            // The copy count is read when the print starts, so an updateCopyCount made before this
            // call is included.
            printerRepository
                .print(address, images, copyCountData.value ?: 1, componentType)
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
                .collect { success ->
                    previewStateData.value = if (success) PrintPreviewUiState.PrintSuccess else PrintPreviewUiState.PrintError
                }
        }
    }

    /**
     * Reads the printer model's copy limit and type-three support from PrinterCatalog and the real
     * size from editorInfo, then processes the list, posting Loading, Error or ProcessSuccess.
     */
    fun processPreviewImageList(editorInfo: EditorInfo, imageList: List<String>) {
        launchTask {
            val maxCopies = PrinterCatalog.INSTANCE.getMaxCopies(editorInfo.printerModel)
            val hasThree = PrinterCatalog.INSTANCE.hasTypeThree(editorInfo.printerModel)
            val realWidth = editorInfo.realWidth
            val realHeight = editorInfo.realHeight
            val imageProcess = processModelData.value?.imageProcess ?: 1
            val imageDirection = processModelData.value?.imageDirection ?: 1
            // collectLatest cancels handling of an earlier emitted list if a newer one arrives
            // before it finishes.
            printerRepository.processPrintImageList(maxCopies, hasThree, realWidth, realHeight, imageProcess, imageDirection, imageList)
                .onStart { previewStateData.value = PrintPreviewUiState.Loading }
                .catch { previewStateData.value = PrintPreviewUiState.Error }
                .collectLatest { stringList -> previewStateData.value = PrintPreviewUiState.ProcessSuccess(stringList) }
        }
    }

    fun updateCopyCount(count: Int) {
        launchTask {
            val currentCount = copyCountData.value
            // LiveData.setValue notifies observers even when the value is unchanged, so the check
            // skips a redundant update; a null current value always gets the new count.
            if (currentCount == null || currentCount != count) {
                copyCountData.value = count
            }
        }
    }

    fun updateProcessMode(processMode: ProcessMode) {
        launchTask {
            val currentProcessMode = processModelData.value
            // The mode is replaced unless both fields match: with current (1, 1), a new (1, 2) is
            // stored and a new (1, 1) returns early.
            if (currentProcessMode != null && currentProcessMode.imageProcess == processMode.imageProcess) {
                val currentMode = processModelData.value
                if (currentMode != null && currentMode.imageDirection == processMode.imageDirection) {
                    return@launchTask
                }
            }
            processModelData.value = processMode
        }
    }

    fun updatePrintDensity(printDensity: Int) {
        launchTask {
            // A null current density differs from any Int, so the first update is always stored.
            if (printDensityData.value != printDensity) {
                printDensityData.value = printDensity
            }
        }
    }

    fun cancelPrint() {
        launchTask {
            // A failure posts PrintError; any emitted value, true or false, posts PrintCancelled.
            printerRepository.cancelPrint()
                .catch { e ->
                    e.printStackTrace()
                    previewStateData.value = PrintPreviewUiState.PrintError
                }
                .collectLatest {
                    previewStateData.value = PrintPreviewUiState.PrintCancelled
                }
        }
    }

    /**
     * Stage reached from setPrintDensity; unlike the other overload, a printer fault or a query
     * failure posts PrintError instead of a plain state.
     */
    internal fun queryPrinterStatus(printerModel: String, paperType: Int, previewImageList: List<String>) {
        launchTask {
            printerRepository.getPrinterStatus()
                .onStart { previewStateData.value = PrintPreviewUiState.QueryPrinterStatus }
                .catch { previewStateData.value = PrintPreviewUiState.PrintError }
                .collectLatest { status ->
                    // The screen shows the printer's fault (PrinterExceptionPopup) from this event.
                    App.printerStatusLiveData.value = SingleEvent(status)
                    // realPrint gets printerModel, paperType and the image list in its address,
                    // componentType and images positions.
                    if (!status.hasError()) {
                        realPrint(printerModel, paperType, previewImageList)
                    } else {
                        previewStateData.value = PrintPreviewUiState.PrintError
                    }
                }
        }
    }

    private fun setPrintDensity(printerModel: String, paperType: Int, previewImageList: List<String>) {
        launchTask {
            // The density is read here, after paper type has been set, so the latest
            // updatePrintDensity value is used.
            val density = printDensityData.value ?: 2
            printerRepository.setDensity(density)
                .onStart { previewStateData.value = PrintPreviewUiState.SettingDensity }
                .catch { cause ->
                    cause.printStackTrace()
                    previewStateData.value = PrintPreviewUiState.SettingDensityError
                }
                .collectLatest { result ->
                    if (result) {
                        // Only a true result moves on to the status check; false posts
                        // SettingDensityError and the chain stops.
                        queryPrinterStatus(printerModel, paperType, previewImageList)
                    } else {
                        previewStateData.value = PrintPreviewUiState.SettingDensityError
                    }
                }
        }
    }

    private fun setPaperType(printerModel: String, paperType: Int, previewImageList: List<String>) {
        launchTask {
            // Paper type 2 is sent as paper model 1 and every other value as 0; for example, 1
            // becomes 0.
            val paperModel = if (paperType == 2) 1 else 0
            printerRepository.setPaperType(paperModel)
                .onStart { previewStateData.value = PrintPreviewUiState.SettingPaperType }
                .catch { cause ->
                    cause.printStackTrace()
                    previewStateData.value = PrintPreviewUiState.SettingPaperTypeError
                }
                .collectLatest { result ->
                    if (result) {
                        setPrintDensity(printerModel, paperType, previewImageList)
                    } else {
                        previewStateData.value = PrintPreviewUiState.SettingPaperTypeError
                    }
                }
        }
    }

    /**
     * Only the "cn" flavor deducts; a missing user gives an empty user id, failures are only
     * logged and the result is not used.
     */
    fun deduceMileage(printArea: Float) {
        launchTask {
            if (BuildConfig.FLAVOR != "cn") {
                return@launchTask
            }
            val userId = App.userLiveData.value?.userId ?: ""
            userRepository.deduceMileage(userId, printArea)
                .catch {
                    it.printStackTrace()
                }
                .collectLatest {
                    // The deduction result is not shown on this screen
                }
        }
    }

    /**
     * Entry point of the print chain; the printer entity is used only for the firmware lookup,
     * while the editor info, image list and print area are passed down to the later steps.
     */
    fun checkFirmware(printerEntity: PrinterEntity, editorInfo: EditorInfo, imageList: List<String>, printArea: Float) {
        checkFirmwareWithForce(printerEntity, editorInfo, imageList, printArea)
    }

    private fun checkFirmwareWithForce(printerEntity: PrinterEntity, editorInfo: EditorInfo, previewImageList: List<String>, printArea: Float) {
        launchTask {
            // Whether the lookup emits or fails, the chain continues with checkMileage; the
            // emitted value is not read here.
            printerRepository.getLastFirmwareWitchCache(printerEntity)
                .onStart { previewStateData.value = PrintPreviewUiState.CheckFirmware }
                .catch {
                    it.printStackTrace()
                    checkMileage(editorInfo, previewImageList, printArea)
                }
                .collectLatest {
                    checkMileage(editorInfo, previewImageList, printArea)
                }
        }
    }

    private fun checkMileage(editorInfo: EditorInfo, previewImageList: List<String>, printArea: Float) {
        launchTask {
            // Mileage is only tracked in the "cn" flavor; other flavors go straight on to printing
            if (BuildConfig.FLAVOR != "cn") {
                setPaperType(editorInfo.printerModel, editorInfo.editorType, previewImageList)
                return@launchTask
            }
            val userId = App.userLiveData.value?.userId ?: ""
            userRepository.getSurplusMileage(userId)
                .onStart { previewStateData.value = PrintPreviewUiState.CheckMileage }
                .catch { cause ->
                    cause.printStackTrace()
                    previewStateData.value = PrintPreviewUiState.CheckMileageError
                }
                .collectLatest { surplusMileage ->
                    if ((surplusMileage.data?.mileage ?: 0f) >= printArea) {
                        setPaperType(editorInfo.printerModel, editorInfo.editorType, previewImageList)
                    } else {
                        previewStateData.value = PrintPreviewUiState.CheckMileageError
                    }
                }
        }
    }

}
