/*
 * Signals banner loading by posting the localized loading text, passed positionally, into
 * bannerState.
 */
package com.evbelor.hmark.toc.template.viewmodel

import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.intl.R

/**
 * @see TemplateFunViewModel.getBanner
 */
internal fun TemplateFunViewModel.bannerLoadingLambda() {
    bannerState.value = BannerUiState(App.context.getString(R.string.loading))
}
