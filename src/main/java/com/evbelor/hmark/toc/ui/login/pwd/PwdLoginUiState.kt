package com.evbelor.hmark.toc.ui.login.pwd

/**
 * Immutable screen state. Both messages are null when there is nothing to show.
 * Each emitted state sets exactly one field; the rest keep defaults.
 */
data class PwdLoginUiState(
    val loadMsg: String? = null,
    val errorMsg: String? = null,
    @get:JvmName("isLoginSuccess") val loginSuccess: Boolean = false,
)
