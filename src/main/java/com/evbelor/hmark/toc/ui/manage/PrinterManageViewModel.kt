/*
 * Backs the printer management screen: it runs printer queries and commands through
 * PrinterRepository and the customer-service lookup through UserRepository, each as a Flow
 * collected inside launch. Results reach the view two ways: data-binding observables for paper
 * type, battery status and firmware, and the uiState LiveData, which each step overwrites with a
 * fresh PrinterManageUiState carrying a loading message, an error text or a success value.
 * queryPaperType starts a chain that goes on to the battery query and then the latest firmware,
 * and setPaperType goes on to paper study on success, so each later step runs only after the
 * earlier one emits.
 */
package com.evbelor.hmark.toc.ui.manage

import HPRTAndroidSDK.getErrorMessage
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.app.PrinterCatalog
import com.evbelor.hmark.toc.repository.PrinterRepository
import com.evbelor.hmark.toc.repository.UserRepository
import com.evbelor.hmark.toc.intl.R
import com.evbelor.hmark.toc.model.bean.FirmwareInfo
import com.evbelor.hmark.toc.model.bean.PrinterDefaultSettingValue
import com.evbelor.hmark.toc.model.entity.PrinterEntity
import com.evbelor.hmark.toc.model.remote.response.doError
import com.evbelor.hmark.toc.model.remote.response.doSuccess
import com.evbelor.lib.mvvm.base.BaseViewModel
import com.evbelor.lib.mvvm.observable.IntObservable
import com.evbelor.lib.mvvm.observable.StringObservable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

class PrinterManageViewModel(
    private val userRepository: UserRepository,
    private val printerRepository: PrinterRepository
) :
    BaseViewModel() {
    /**
     * Raw paper type code; it stays -1 until a query or set succeeds, and paperTypeName shows -1
     * as the query-failed text.
     */
    val paperType = IntObservable(-1)
    /**
     * Passing paperType as a dependency makes this field notify its bindings whenever paperType
     * changes, and get() rebuilds the string on every read. Codes 0, 1 and 2 map to continuous,
     * label and black-label paper; any other code, including the initial -1, gives the
     * query-failed text.
     */
    val paperTypeName = object : ObservableField<String>(paperType) {
        override fun get(): String {
            return App.CONTEXT.getString(
                when (paperType.get()) {
                    0 -> {
                        R.string.paper_type_continuous_paper
                    }

                    1 -> {
                        R.string.paper_type_label_paper
                    }

                    2 -> {
                        R.string.paper_type_black_label
                    }

                    else -> {
                        R.string.query_failed
                    }
                }
            )
        }
    }

    val paperStudyStatus = StringObservable()
    val printerImage = ObservableField<Drawable>()
    /**
     * Starts as the querying text and is later set to the battery reading as a percentage, e.g. 80
     * becomes "80%", or to the query-failed text.
     */
    val queryStatus = StringObservable(App.CONTEXT.getString(R.string.query_ing))
    val dpi = StringObservable()
    val printerName = StringObservable()
    val batteryLevel = StringObservable()
    val firmwareVersion = StringObservable()
    val resolution = StringObservable()
    val firmwareInfo = ObservableField<FirmwareInfo?>()
    /**
     * Every write sets a new PrinterManageUiState, so fields from an earlier state are not carried
     * over. Writes use value rather than postValue, which LiveData allows only on the main thread.
     */
    private val _uiState = MutableLiveData<PrinterManageUiState>()
    val uiState: LiveData<PrinterManageUiState>
        get() = _uiState

    /**
     * Called only from setPaperType after the printer accepts a new type. A false emission is
     * reported with the same text as a thrown error.
     */
    private fun paperStudy() {
        launch {
            printerRepository
                .paperStudy()
                .onStart {
                    _uiState.value = PrinterManageUiState(
                        loadMsg = App.CONTEXT.getString(R.string.printer_manage_paper_study_ing)
                    )
                }.catch {
                    it.printStackTrace()
                    _uiState.value = PrinterManageUiState(
                        errorMsg = App.CONTEXT.getString(R.string.printer_manage_paper_study_fail)
                    )
                }.collect {
                    if (it) {
                        _uiState.value = PrinterManageUiState(
                            paperStudySuccess = true
                        )
                    } else {
                        _uiState.value = PrinterManageUiState(
                            errorMsg = App.CONTEXT.getString(R.string.printer_manage_paper_study_fail)
                        )
                    }
                }
        }
    }

    /**
     * Second link of the chain from queryPaperType. Each battery value triggers queryLastFirm, so
     * the firmware lookup does not run if this flow fails or emits nothing.
     */
    private fun queryBattery() {
        launch {
            printerRepository.getBattery().onStart {
                _uiState.value = PrinterManageUiState(
                    loadMsg = App.CONTEXT.getString(R.string.query_ing)
                )
            }.catch {
                it.printStackTrace()
                // Clearing to an empty state drops the loading message before the failure text is
                // written to the observables.
                _uiState.value = PrinterManageUiState()
                queryStatus.setString(App.CONTEXT.getString(R.string.query_failed))
                firmwareVersion.setString(App.CONTEXT.getString(R.string.query_failed))
            }.collect() {
                queryStatus.setString("$it%")
                _uiState.value = PrinterManageUiState()
                queryLastFirm()
            }
        }
    }

    private fun queryLastFirm() {
        launch {
            // The nullable cast yields null when no printer is stored; a value of another non-null
            // type would throw a ClassCastException.
            val entity = App.printerLiveData.value as PrinterEntity?
            printerRepository.getLastFirmware(entity)
                .catch {
                    it.printStackTrace()
                }
                .collect { response ->
                    response.doSuccess {
                        // firmwareInfo keeps the result for bindings, while the uiState copy
                        // carries it to the view observer.
                        firmwareInfo.set(response.data)
                        _uiState.value = PrinterManageUiState(
                            lastFirmwareInfo = response.data
                        )
                    }
                }
        }
    }

    // Queries the paper type, then the battery level, then the latest firmware.
    fun queryPaperType() {
        launch {
            printerRepository
                .getPaperType()
                .onStart {
                    _uiState.value = PrinterManageUiState(
                        loadMsg = App.CONTEXT.getString(R.string.query_ing)
                    )
                }.catch {
                    it.printStackTrace()
                    _uiState.value = PrinterManageUiState()
                    queryStatus.setString(App.CONTEXT.getString(R.string.query_failed))
                    firmwareVersion.setString(App.CONTEXT.getString(R.string.query_failed))
                }.collect {
                    // The code is stored before chaining to queryBattery, so paperTypeName updates
                    // even if later steps fail.
                    paperType.setInt(it)
                    queryBattery()
                }
        }
    }

    /**
     * On success type is stored into paperType, so it is read with the same codes as
     * paperTypeName.
     */
    fun setPaperType(type: Int) {
        launch {
            printerRepository
                .setPaperType(type)
                .onStart {
                    _uiState.value = PrinterManageUiState(
                        loadMsg = App.CONTEXT.getString(R.string.printer_manage_paper_type_set_ing)
                    )
                }.catch {
                    it.printStackTrace()
                    _uiState.value = PrinterManageUiState(
                        errorMsg = App.CONTEXT.getString(R.string.printer_manage_paper_type_set_failed)
                    )
                }.collect {
                    if (it) {
                        // paperType changes only after the printer confirms; paper study then
                        // runs, and its onStart replaces this step's loading message with its own.
                        paperType.setInt(type)
                        paperStudy()
                    } else {
                        _uiState.value = PrinterManageUiState(
                            errorMsg = App.CONTEXT.getString(R.string.printer_manage_paper_type_set_failed)
                        )
                    }
                }
        }
    }

    fun setPrinterDefaultSetting(value: PrinterDefaultSettingValue) {
        launch {
            printerRepository
                .setPrinterDefaultSetting(value)
                .onStart {
                    _uiState.value = PrinterManageUiState(
                        loadMsg = App.CONTEXT.getString(R.string.process_ing)
                    )
                }.catch {
                    it.printStackTrace()
                    _uiState.value = PrinterManageUiState(
                        errorMsg = App.CONTEXT.getString(R.string.adjust_type_select_default_set_error)
                    )
                }.collect {
                    // A thrown error and a false result produce different texts, the error string
                    // versus the fail string, so the view can tell them apart.
                    if (it) {
                        _uiState.value = PrinterManageUiState(
                            settingsDefaultSuccess = true
                        )
                    } else {
                        _uiState.value = PrinterManageUiState(
                            errorMsg = App.CONTEXT.getString(R.string.adjust_type_select_default_set_fail)
                        )
                    }
                }
        }
    }

    fun getCustomerService() {
        launch {
            // The MAC is read from the app-wide messageLiveData; when that holds null, the lookup
            // is sent with an empty string.
            val mac = App.messageLiveData.value as String? ?: ""
            userRepository.getCustomerServiceInfo(mac)
                .onStart {
                    _uiState.value = PrinterManageUiState(
                        loadMsg = App.CONTEXT.getString(R.string.query_ing)
                    )
                }
                .catch {
                    it.printStackTrace()
                    _uiState.value = PrinterManageUiState(
                        errorMsg = it.getErrorMessage(App.CONTEXT)
                    )
                }
                .collect {
                    // The success data may be null, in which case customerServiceUrl is null. The
                    // error branch passes its message straight to the view.
                    it.doSuccess {
                        _uiState.value = PrinterManageUiState(
                            customerServiceUrl = it?.customerServiceUrl
                        )
                    }.doError {
                        _uiState.value = PrinterManageUiState(
                            errorMsg = it
                        )
                    }
                }
        }
    }

    /**
     * Fills the display observables directly from the given entity with no repository call. The
     * model string selects both the drawable and the dpi text through PrinterCatalog.
     */
    fun getPrinterInfo(printerEntity: PrinterEntity) {
        launch {
            paperStudyStatus.setString(printerEntity.name)
            printerImage.set(
                ContextCompat.getDrawable(
                    App.CONTEXT,
                    PrinterCatalog.INSTANCE.getLabelHeight(printerEntity.printerModel)
                )
            )
            firmwareVersion.setString(printerEntity.label)
            printerName.setString(printerEntity.printerSN)
            batteryLevel.setString(printerEntity.mac)
            resolution.setString(printerEntity.printerModel)
            // The catalog number is suffixed with "dpi", e.g. 203 becomes "203dpi".
            dpi.setString("${PrinterCatalog.INSTANCE.getMaxCopies(printerEntity.printerModel)}dpi")
        }
    }
}
