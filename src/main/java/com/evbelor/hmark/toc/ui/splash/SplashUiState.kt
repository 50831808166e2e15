package com.evbelor.hmark.toc.ui.splash

/**
 * The state of the start chain: msg is the error that ended it, ready is true once every step
 * has succeeded.
 */
data class SplashUiState(val msg: String?, val ready: Boolean = false)
