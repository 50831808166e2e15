package com.evbelor.hmark.toc.ui.manage

import com.evbelor.hmark.toc.model.bean.FirmwareInfo

/**
 * The named-argument form in which the Kotlin callers build a PrinterManageUiState; a field not
 * named stays null or false.
 */
fun PrinterManageUiState(
    loadMsg: String? = null,
    errorMsg: String? = null,
    paperStudySuccess: Boolean = false,
    lastFirmwareInfo: FirmwareInfo? = null,
    settingsDefaultSuccess: Boolean = false,
    customerServiceUrl: String? = null,
): PrinterManageUiState = PrinterManageUiState(
    loadMsg, errorMsg, paperStudySuccess, lastFirmwareInfo, settingsDefaultSuccess,
    customerServiceUrl, 0
)
