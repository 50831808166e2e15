package com.evbelor.hmark.toc.ui.search

import com.evbelor.hmark.toc.model.bean.FirmwareInfo
import com.evbelor.hmark.toc.model.entity.PrinterEntity

/**
 * The named-argument form in which the Kotlin callers build a ConnectUiState; a field not named
 * stays null.
 */
fun ConnectUiState(
    loadMsg: String? = null,
    errorMsg: String? = null,
    connectErrorMsg: String? = null,
    connectSuccess: String? = null,
    queryPrinterStatusError: Pair<String, PrinterEntity>? = null,
    checkPrinterSupportedError: Pair<String, PrinterEntity>? = null,
    queryFirmwareError: Pair<String, PrinterEntity>? = null,
    insertPrinterError: Pair<String, PrinterEntity>? = null,
    unSupportMsg: String? = null,
    printerInfoError: String? = null,
    lastFirmwareInfo: FirmwareInfo? = null,
): ConnectUiState = ConnectUiState(
    loadMsg, errorMsg, connectErrorMsg, connectSuccess, queryPrinterStatusError,
    checkPrinterSupportedError, queryFirmwareError, insertPrinterError, unSupportMsg,
    printerInfoError, lastFirmwareInfo, 0
)
