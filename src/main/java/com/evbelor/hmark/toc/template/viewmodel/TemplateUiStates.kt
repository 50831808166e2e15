/*
 * Plain Kotlin functions named like the state classes, so call sites read like constructor calls.
 * Each passes its arguments in declaration order and appends 0 as the last constructor argument.
 */
package com.evbelor.hmark.toc.template.viewmodel

import com.evbelor.hmark.toc.model.bean.BannerData
import com.evbelor.hmark.toc.model.bean.template.decode.TemplateDecode

/** The template screens' states with their fields by name; every field left out keeps its default. */
fun TemplateUiState(
    loadMsg: String? = null,
    errorMsg: String? = null,
    cateLoadMsg: String? = null,
    categoryErrorMsg: String? = null,
    dataLoadMsg: String? = null,
    dataErrorMsg: String? = null,
    categoryList: List<*>? = null,
    dataList: List<*>? = null,
    templateDecode: TemplateDecode? = null,
    searchHistoryList: List<*>? = null,
    isDeleteHistorySuccess: Boolean = false
) = TemplateUiState(
    loadMsg, errorMsg, cateLoadMsg, categoryErrorMsg, dataLoadMsg, dataErrorMsg,
    categoryList, dataList, templateDecode, searchHistoryList, isDeleteHistorySuccess, 0
)

/**
 * Called with no arguments, it gives a banner state whose three fields are all null.
 */
fun BannerUiState(loadMsg: String? = null, errorMsg: String? = null, bannerData: BannerData? = null) =
    BannerUiState(loadMsg, errorMsg, bannerData, 0)
