package com.evbelor.hmark.toc.ui.settings

/**
 * A failed log-out carries its message; a successful one sets logoutSuccess.
 */
data class SettingsUiState(
    val errorMsg: String? = null,
    val logoutSuccess: Boolean = false,
)
