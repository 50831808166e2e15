package com.evbelor.hmark.toc.ui.login.pwd

/**
 * Each emitted state sets exactly one field; the rest keep defaults.
 */
data class PwdLoginUiState(
    val loadMsg: String? = null,
    val errorMsg: String? = null,
    val loginSuccess: Boolean = false,
)
