/*
 * Holds the state for a printer history list: a refreshing flag, a location-service event, a
 * has-printers flag and a UI state stream. deletePrinter drives the state through the repository's
 * delete flow. It posts a loading message first, then either an error or a success carrying the
 * deleted MAC. On success it also prunes App.printers and the current printer. Each setter posts
 * from a launched coroutine, so observers receive values asynchronously through postValue.
 */
package com.evbelor.hmark.toc.ui.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.app.PrinterCatalog
import com.evbelor.hmark.toc.repository.PrinterRepository
import com.evbelor.hmark.toc.intl.R
import com.evbelor.hmark.toc.model.entity.PrinterEntity
import com.evbelor.lib.mvvm.base.BaseViewModel
import com.evbelor.lib.mvvm.common.SingleEvent
import com.evbelor.lib.mvvm.observable.BooleanObservable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

class SearchPrinterViewModel(private val printerRepository: PrinterRepository) : BaseViewModel() {

    /**
     * 有无打印机历史记录
     */
    val hasPrinters = BooleanObservable(App.printers.size > 0)
    private val _refreshing = MutableLiveData<Boolean>()
    val refreshing: LiveData<Boolean>
        get() = _refreshing

    /**
     * 位置服务是否开启
     */
    private val _locationOnEvent = MutableLiveData<SingleEvent<Boolean>>()
    val locationOnEvent: LiveData<SingleEvent<Boolean>>
        get() = _locationOnEvent

    fun locationOn(enabled: Boolean) {
        launch {
            // postValue hands the value to the main thread later, so several quick calls may
            // deliver only the last one.
            _locationOnEvent.postValue(SingleEvent(enabled))
        }
    }


    fun refresh(refresh: Boolean) {
        launch {
            _refreshing.postValue(refresh)
        }
    }


    /**
     * 状态
     */
    private val _state = MutableLiveData<SearchPrinterUiState>()
    val state: LiveData<SearchPrinterUiState>
        get() = _state

    fun deletePrinter(printerEntity: PrinterEntity) {
        launch {
            val mac = printerEntity.mac

            // onStart runs before the delete flow emits anything, so observers see the loading
            // message first.
            printerRepository.deleteHistory(mac).onStart {
                _state.postValue(
                    SearchPrinterUiState(
                        loadMsg = App.context.getString(R.string.delete_ing)
                    )
                )
            }.catch {
                // Any exception from the delete flow ends here, and the posted state carries only
                // the failure text.
                it.printStackTrace()
                _state.postValue(
                    SearchPrinterUiState(
                        errorMsg = App.context.getString(R.string.delete_fail)
                    )
                )
            }.collect {
                // Only a positive emitted count means success; zero or below posts the same
                // failure message as an exception.
                if (it > 0) {
                    // Every cached printer with this MAC is removed, so duplicate entries go too.
                    App.printers.removeAll { it.mac == mac }
                    val entity = App.printerLiveData.value
                    // The current printer is cleared only when it is the one just deleted.
                    if (mac == entity?.mac) {
                        App.printerLiveData.postValue(null)
                    }

                    // Recomputed after the removal, so hasPrinters turns false once the last entry
                    // is gone.
                    hasPrinters.setBoolean(App.printers.size > 0)
                    PrinterCatalog.INSTANCE.selectPrinter(printerEntity.printerModel)
                    _state.postValue(
                        SearchPrinterUiState(
                            deleteSuccess = mac
                        )
                    )
                } else {
                    _state.postValue(
                        SearchPrinterUiState(
                            errorMsg = App.context.getString(R.string.delete_fail)
                        )
                    )
                }
            }
        }
    }
}
