/*
 * Drives the printer connection sequence and publishes each stage to the screen as a fresh
 * ConnectUiState. connectPrinter starts a chain of nested coroutines: an optional support check, a
 * forced-firmware check, an optional paper-type setting, saving the printer to history, then a
 * status query that ends with connectSuccess. Each stage posts a loading message when its flow
 * starts and either calls the next stage or posts one error field. Beyond its own LiveData, the
 * class reads and writes shared App state: the connected address, the printer list, the selected
 * printer and the printer status.
 */
package com.evbelor.hmark.toc.ui.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.app.PrinterCatalog
import com.evbelor.hmark.toc.repository.PrinterRepository
import com.evbelor.hmark.toc.exception.ErrorCodeException
import com.evbelor.hmark.toc.exception.PrinterModelException
import com.evbelor.hmark.toc.exception.SessionException
import com.evbelor.hmark.toc.intl.R
import com.evbelor.hmark.toc.model.entity.PrinterEntity
import com.evbelor.hmark.toc.model.remote.response.doError
import com.evbelor.hmark.toc.model.remote.response.doSuccess
import com.evbelor.lib.mvvm.base.BaseViewModel
import com.evbelor.lib.mvvm.common.SingleEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext

class ConnectViewModel(private val printerRepository: PrinterRepository) :
    BaseViewModel() {

    /**
     * Each update replaces the whole state with a new object that has one field set, so the
     * observer sees only the latest stage, never a merge of earlier ones.
     */
    private val _uiState = MutableLiveData<ConnectUiState>()
    val uiState: LiveData<ConnectUiState>
        get() = _uiState

    /**
     * Any failure here continues to setPaperType, so a firmware lookup error never blocks
     * connecting.
     */
    private fun checkFirmwareWithForce(
        printerEntity: PrinterEntity
    ) {
        launch {
            printerRepository.getLastFirmwareWitchCache(printerEntity)
                .onStart {
                    _uiState.value = ConnectUiState(loadMsg = App.context.getString(R.string.firmware_checking))
                }
                .catch { e ->
                    e.printStackTrace()
                    setPaperType(printerEntity)
                }
                .collect { r ->
                    r.doSuccess {
                        // A null result or a non-forced update continues the chain. A forced
                        // update stops it, and lastFirmwareInfo becomes the final state until the
                        // screen acts on it.
                        if (it != null && it.isForce) {
                            _uiState.value = ConnectUiState(lastFirmwareInfo = it)
                        } else {
                            setPaperType(printerEntity)
                        }
                    }.doError {
                        setPaperType(printerEntity)
                    }
                }
        }
    }

    /**
     * Success moves on to the firmware check. A repository error result becomes unSupportMsg,
     * while a thrown exception is posted together with the printer entity so the screen knows
     * which printer failed.
     */
    fun checkPrinterSupported(printerEntity: PrinterEntity) {
        launch {
            printerRepository.checkPrinterSupported(printerEntity.printerSN)
                .onStart {
                    _uiState.value = ConnectUiState(loadMsg = App.context.getString(R.string.checking))
                }
                .catch { e ->
                    e.printStackTrace()
                    _uiState.value = ConnectUiState(
                        checkPrinterSupportedError = Pair(
                            HPRTAndroidSDK.d_2.F(
                                e, App.context
                            ), printerEntity
                        )
                    )
                }.collect { r ->
                    r.doSuccess {
                        checkFirmwareWithForce(printerEntity)
                    }.doError {
                        _uiState.value = ConnectUiState(unSupportMsg = it)
                    }
                }
        }
    }

    /**
     * When searchCheckPrinterSupportFlag is false, the support check is skipped and the chain goes
     * straight to the firmware check.
     */
    fun connectPrinter(mac: String, name: String, searchCheckPrinterSupportFlag: Boolean) {
        launch({
            // The address is stored before the connect attempt, so disconnect will run even if
            // this attempt fails.
            App.connectedAddress = mac
            printerRepository.connect(mac, name)
                .onStart {
                    _uiState.value = ConnectUiState(loadMsg = App.context.getString(R.string.connecting))
                }
                .catch { e ->
                    e.printStackTrace()
                    // Each exception type maps to a different state field, so the screen can tell
                    // a failure to read printer info, an unsupported model and a plain connect
                    // failure apart.
                    when (e) {
                        is SessionException -> {
                            _uiState.value = ConnectUiState(
                                printerInfoError =
                                App.context.getString(R.string.connect_printer_get_printer_info_fail)
                            )
                        }
                        is PrinterModelException -> {
                            _uiState.value = ConnectUiState(
                                unSupportMsg =
                                App.context.getString(
                                    R.string.connect_printer_app_un_support_with_model,
                                    e.printerModel
                                )
                            )
                        }
                        is ErrorCodeException -> {
                            // This runs on the IO dispatcher before the message is posted, so the
                            // error state appears only after the call returns.
                            withContext(Dispatchers.IO) { HPRTAndroidSDK.b_2.a() }
                            // For example, code -3 gives the unsupported-app message, -1 gives the
                            // timeout message, and any other code, such as 0 or -6, gives the
                            // generic failure message.
                            val msg = when (e.code) {
                                -2, -3, -4, -5 -> {
                                    App.context.getString(R.string.connect_printer_app_un_support)
                                }

                                -1 -> {
                                    App.context.getString(R.string.connect_printer_connect_time_out)
                                }

                                else -> {
                                    App.context.getString(R.string.connect_failed)
                                }
                            }
                            _uiState.value = ConnectUiState(connectErrorMsg = msg)
                        }

                        else -> {
                            withContext(Dispatchers.IO) { HPRTAndroidSDK.b_2.a() }
                            val msg = App.context.getString(R.string.connect_failed)
                            _uiState.value = ConnectUiState(connectErrorMsg = msg)
                        }
                    }
                }.collect { printerEntity ->  //连接成功
                    //查询打印机是否支持
                    if (searchCheckPrinterSupportFlag) {
                        checkPrinterSupported(printerEntity)
                    } else {
                        checkFirmwareWithForce(printerEntity)
                    }
                }
        })
    }


    /**
     * Nothing happens unless connectPrinter has stored an address. The address passed to the
     * repository comes from App.messageLiveData, and an empty string is used when that holds no
     * value.
     */
    fun disconnect(allowPrint: Boolean = false) {
        launch({
            if (App.connectedAddress == null) return@launch
            val address = App.messageLiveData.value ?: ""
            printerRepository.disconnect(address, allowPrint)
                .onStart {
                    _uiState.value =
                        ConnectUiState(loadMsg = App.context.getString(R.string.disconnecting))
                }
                .catch {
                    it.printStackTrace()
                    _uiState.value = ConnectUiState(
                        errorMsg = App.context.getString(R.string.connect_printer_disconnect_fail)
                    )
                }.collect { s ->
                    if (!s) {
                        _uiState.value = ConnectUiState(
                            errorMsg = App.context.getString(R.string.connect_printer_disconnect_fail)
                        )
                    }
                }
        })
    }

    /**
     * On success, the returned list replaces the global printer list, and the entity is marked
     * selected before it is published as the current printer. The status query runs only after
     * these updates.
     */
    fun insertPrinter(printerEntity: PrinterEntity) {
        launch({
            printerRepository.insertHistory(printerEntity)
                .onStart {
                    _uiState.value = ConnectUiState(loadMsg = App.context.getString(R.string.saving))
                }
                .catch {
                    it.printStackTrace()
                    _uiState.value = ConnectUiState(
                        insertPrinterError = Pair(
                            App.context.getString(R.string.connect_printer_save_info_fail), printerEntity
                        )
                    )
                }.collect { list ->
                    App.printers.clear()
                    App.printers.addAll(list)
                    printerEntity.isSelected = true

                    // The catalog selection uses the printer's model, so later catalog lookups
                    // such as getPaperTypes relate to this printer.
                    PrinterCatalog.INSTANCE.selectPrinter(printerEntity.printerModel)
                    App.printerLiveData.value = printerEntity
                    //查询打印机状态
                    queryPrinterStatus(printerEntity)
                }
        })
    }

    /**
     * The status is wrapped in a SingleEvent before it is posted. connectSuccess carries the
     * printer's MAC address and is the last state of a successful chain.
     */
    fun queryPrinterStatus(printerEntity: PrinterEntity) {
        launch({
            printerRepository.getPrinterStatus()
                .onStart {
                    _uiState.value =
                        ConnectUiState(loadMsg = App.context.getString(R.string.connect_printer_querying_status))
                }
                .catch {
                    it.printStackTrace()
                    _uiState.value = ConnectUiState(
                        queryPrinterStatusError = Pair(
                            App.context.getString(R.string.connect_printer_query_status_fail),
                            printerEntity
                        )
                    )
                }
                .collect {
                    App.printerStatusLiveData.value = SingleEvent(it)
                    _uiState.value = ConnectUiState(connectSuccess = printerEntity.mac)
                }
        })
    }

    private fun setPaperType(printerEntity: PrinterEntity) {
        launch({
            val paperTypes = PrinterCatalog.INSTANCE.getPaperTypes(printerEntity.printerModel)
            // Paper type is set only when the model has exactly one type. A model with zero types
            // or with two or more types skips straight to saving the printer.
            if (paperTypes.size != 1) {
                insertPrinter(printerEntity)
                return@launch
            }
            printerRepository.setPaperType(
                paperTypes[0]
            ).onStart {
                _uiState.value = ConnectUiState(
                    loadMsg = App.context.getString(
                        R.string.printer_manage_paper_type_set_ing
                    )
                )
            }.catch {
                it.printStackTrace()
                // A failure to set the paper type is only logged, and the printer is still saved,
                // so both outcomes lead to insertPrinter.
                insertPrinter(printerEntity)
            }.collect {
                insertPrinter(printerEntity)
            }
        })
    }

}
