package com.evbelor.hmark.toc.ui.scan

/** The scan screen's state with its fields by name; every field left out keeps its default. */
fun ScanCodeUiState(
    loadMsg: String? = null,
    errorMsg: String? = null,
    increateMileageSuccess: Boolean = false,
    specCode: String? = null
) = ScanCodeUiState(loadMsg, errorMsg, increateMileageSuccess, specCode, 0)
