package com.evbelor.hmark.toc.ui.print

import com.evbelor.hmark.toc.model.bean.FirmwareInfo

/**
 * The named-argument form in which the Kotlin callers build a PrintPreviewUiState; a field not
 * named stays null or false. The callers name some fields twice: centerText and hint are the
 * loading text (loadMsg), toastText and error the error text (errorMsg), processImageList the
 * processed images, canNext the sent job, showPaintCrawlMileageDialog the lack of mileage,
 * isCancelWifiPrintTaskSuccess the cancelled task and updateInfo the forced firmware.
 */
fun PrintPreviewUiState(
    loadMsg: String? = null,
    errorMsg: String? = null,
    processImageList: List<String>? = null,
    canNext: Boolean = false,
    showPaintCrawlMileageDialog: Boolean = false,
    isCancelWifiPrintTaskSuccess: Boolean = false,
    updateInfo: FirmwareInfo? = null,
    customerServiceUrl: String? = null,
    centerText: String? = null,
    hint: String? = null,
    toastText: String? = null,
    error: String? = null,
): PrintPreviewUiState = PrintPreviewUiState(
    loadMsg ?: centerText ?: hint, errorMsg ?: toastText ?: error, processImageList, canNext,
    showPaintCrawlMileageDialog, isCancelWifiPrintTaskSuccess, updateInfo, customerServiceUrl, 0
)
