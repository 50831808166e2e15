/*
 * Logs a banner failure's stack trace and posts its message, resolved via the app context, to
 * bannerState.
 */
package com.evbelor.hmark.toc.template.viewmodel

import com.evbelor.hmark.toc.app.App
import HPRTAndroidSDK.getErrorMessage

/**
 * @see TemplateFunViewModel.getBanner
 */
internal fun TemplateFunViewModel.bannerErrorHandler(it: Throwable) {
    it.printStackTrace()
    bannerState.value = BannerUiState(errorMsg = it.getErrorMessage(App.context))
}
