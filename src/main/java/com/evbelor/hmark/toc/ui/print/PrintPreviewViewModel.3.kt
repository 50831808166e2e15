package com.evbelor.hmark.toc.ui.print

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evbelor.hmark.toc.BuildConfig
import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.app.PrintProperties.ProcessMode
import com.evbelor.hmark.toc.app.PrinterCatalog
import com.evbelor.hmark.toc.repository.PrinterRepository
import com.evbelor.hmark.toc.repository.UserRepository
import com.evbelor.hmark.toc.model.bean.EditorInfo
import com.evbelor.hmark.toc.model.entity.PrinterEntity
import com.evbelor.lib.mvvm.base.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

class PrintPreviewViewModel(private val printerRepository: PrinterRepository,
                            private val userRepository: UserRepository
) : BaseViewModel() {
    private val processModelData = MutableLiveData<ProcessMode>()
    private val previewStateData = MutableLiveData<PrintPreviewUiState>()
    private val copyCountData = MutableLiveData(1)
    private val printDensityData = MutableLiveData(3)

    val processMode: LiveData<ProcessMode>
        get() = processModelData

    val previewState: LiveData<PrintPreviewUiState>
        get() = previewStateData

    val copyCount: LiveData<Int>
        get() = copyCountData

    val printDensity: LiveData<Int>
        get() = printDensityData

    fun processPreviewImageList(editorInfo: EditorInfo, imageList: List<String>) {
        launchTask {
            val maxCopies = PrinterCatalog.getMaxCopies(editorInfo.printerModel)
            val hasThree = PrinterCatalog.hasTypeThree(editorInfo.printerModel)
            val realWidth = editorInfo.realWidth
            val realHeight = editorInfo.realHeight
            // With no process mode chosen yet, both processing and direction default to 1.
            val imageProcess = processModelData.value?.imageProcess ?: 1
            val imageDirection = processModelData.value?.imageDirection ?: 1
            printerRepository.processPrintImageList(maxCopies, hasThree, realWidth, realHeight, imageProcess, imageDirection, imageList)
                .onStart { previewStateData.value = PrintPreviewUiState.Loading }
                .catch { previewStateData.value = PrintPreviewUiState.Error }
                .collectLatest { stringList -> previewStateData.value = PrintPreviewUiState.ProcessSuccess(stringList) }
        }
    }

    fun updateCopyCount(count: Int) {
        launchTask {
            val currentCount = copyCountData.value
            // Writes only on a real change, so observers are not notified again for the same
            // count.
            if (currentCount == null || currentCount != count) {
                copyCountData.value = count
            }
        }
    }

    fun updateProcessMode(processMode: ProcessMode) {
        launchTask {
            val currentProcessMode = processModelData.value
            // Skips only when both imageProcess and imageDirection match the held mode. A change
            // to either field, or no held mode yet, stores the new mode and notifies observers.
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
            // Same rule as the copy count: an equal density is not written again.
            if (printDensityData.value != printDensity) {
                printDensityData.value = printDensity
            }
        }
    }

    fun cancelPrint() {
        launchTask {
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

    private fun queryPrinterStatus(printerModel: String, paperType: Int, previewImageList: List<String>) {
        launchTask {
            printerRepository.queryPrinterStatus()
                .onStart { previewStateData.value = PrintPreviewUiState.QueryPrinterStatus }
                .catch { previewStateData.value = PrintPreviewUiState.PrintError }
                .collectLatest { ready ->
                    if (ready) {
                        realPrint(printerModel, paperType, previewImageList)
                    } else {
                        previewStateData.value = PrintPreviewUiState.PrintError
                    }
                }
        }
    }

    private fun setPrintDensity(printerModel: String, paperType: Int, previewImageList: List<String>) {
        launchTask {
            // This fallback of 2 applies only when no value is held; the initial value is 3.
            val density = printDensityData.value ?: 2
            printerRepository.setDensity(density)
                .onStart { previewStateData.value = PrintPreviewUiState.SettingDensity }
                .catch { cause ->
                    cause.printStackTrace()
                    previewStateData.value = PrintPreviewUiState.SettingDensityError
                }
                .collectLatest { result ->
                    if (result) {
                        queryPrinterStatus(printerModel, paperType, previewImageList)
                    } else {
                        previewStateData.value = PrintPreviewUiState.SettingDensityError
                    }
                }
        }
    }

    private fun setPaperType(printerModel: String, paperType: Int, previewImageList: List<String>) {
        launchTask {
            // Paper type 2 is sent to the printer as 1; every other value, including 0 and 1, is
            // sent as 0.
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

    fun deduceMileage(printArea: Float) {
        launchTask {
            // Mileage is deducted only in the "cn" flavor; elsewhere this does nothing.
            if (BuildConfig.FLAVOR != "cn") {
                return@launchTask
            }
            // With no signed-in user, an empty id is sent.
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

    private fun realPrint(printerModel: String, paperType: Int, previewImageList: List<String>) {
        launchTask {
            // With no copy count held, one copy is printed.
            printerRepository.print(printerModel, previewImageList, copyCountData.value?:1, paperType)
                .onStart { previewStateData.value = PrintPreviewUiState.Printing }
                .catch { previewStateData.value = PrintPreviewUiState.PrintError }
                .collectLatest { success ->
                    if (success) {
                        previewStateData.value = PrintPreviewUiState.PrintSuccess
                    } else {
                        previewStateData.value = PrintPreviewUiState.PrintError
                    }
                }
        }
    }

    fun checkFirmware(printerEntity: PrinterEntity, editorInfo: EditorInfo, imageList: List<String>, printArea: Float) {
        checkFirmwareWithForce(printerEntity, editorInfo, imageList, printArea)
    }

    private fun checkFirmwareWithForce(printerEntity: PrinterEntity, editorInfo: EditorInfo, previewImageList: List<String>, printArea: Float) {
        launchTask {
            // Firmware lookup never blocks printing: both a failure and a result continue to the
            // mileage check. Each later step starts the next in a new task, so the order is
            // firmware, mileage, paper type, density, printer status, print.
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
                setPaperType(editorInfo.printerModel, editorInfo.paperType, previewImageList)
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
                    if (surplusMileage >= printArea) {
                        setPaperType(editorInfo.printerModel, editorInfo.paperType, previewImageList)
                    } else {
                        previewStateData.value = PrintPreviewUiState.CheckMileageError
                    }
                }
        }
    }

    fun getCustomerService() {
        launchTask {
            // With no service key held, an empty key is sent.
            val serviceKey = App.serviceKeyLiveData.value ?: ""
            userRepository.getCustomerService(serviceKey)
                .onStart { previewStateData.value = PrintPreviewUiState.LoadCustomerServiceInfo }
                .catch { previewStateData.value = PrintPreviewUiState.LoadCustomerServiceInfoError }
                .collectLatest { serviceResponse ->
                    previewStateData.value = PrintPreviewUiState.LoadCustomerServiceInfoSuccess(serviceResponse)
                }
        }
    }

}
