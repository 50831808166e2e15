package com.evbelor.hmark.toc.ui.update.firmware

import com.evbelor.hmark.toc.widget.ProgressDialog

/**
 * The named-argument form in which the Kotlin callers build an UpdateFirmwareUiState; a field not
 * named stays null or false.
 */
fun UpdateFirmwareUiState(
    loadMsg: String? = null,
    errorMsg: String? = null,
    updateFirmSuccess: Boolean = false,
    progressInfo: ProgressDialog.ProgressInfo? = null,
): UpdateFirmwareUiState = UpdateFirmwareUiState(loadMsg, errorMsg, updateFirmSuccess, progressInfo, 0)
