package com.evbelor.hmark.toc.ui.search

/**
 * The named-argument form in which the Kotlin callers build a SearchPrinterUiState; a field not
 * named stays null.
 */
fun SearchPrinterUiState(
    loadMsg: String? = null,
    errorMsg: String? = null,
    deleteSuccess: String? = null,
): SearchPrinterUiState = SearchPrinterUiState(loadMsg, errorMsg, deleteSuccess, 0)
