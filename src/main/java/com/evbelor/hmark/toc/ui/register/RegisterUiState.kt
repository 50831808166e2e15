package com.evbelor.hmark.toc.ui.register

/**
 * Immutable snapshot of the register screen. Null messages and false flags mean nothing to show.
 * Every update builds a fresh state, so only the field it sets is non-default.
 */
data class RegisterUiState(
    val loadMsg: String? = null,
    val errorMsg: String? = null,
    @get:JvmName("isGetCodeSuccess") val getCodeSuccess: Boolean = false,
    @get:JvmName("isRegisterSuccess") val registerSuccess: Boolean = false
)
