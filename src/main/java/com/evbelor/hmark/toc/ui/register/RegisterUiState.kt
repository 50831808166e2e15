package com.evbelor.hmark.toc.ui.register

/**
 * Every update builds a fresh state, so only the field it sets is non-default.
 */
data class RegisterUiState(
    val loadMsg: String? = null,
    val errorMsg: String? = null,
    val getCodeSuccess: Boolean = false,
    val registerSuccess: Boolean = false
)
