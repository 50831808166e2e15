/*
 * Builds sticker UI states in a shorter form.
 */
package com.evbelor.hmark.toc.ui.edit.stick

import com.evbelor.hmark.toc.model.bean.StickItem

/**
 * Forwards to the six-argument constructor and fills its last two arguments with null and 0.
 */
fun StickDataUiState(
    /**
     * 分类ID
     */
    catId: Int,
    /**
     * 加载提示
     */
    loadMsg: String? = null,
    /**
     * 提示错误消息
     */
    errorMsg: String? = null,
    /**
     * 数据列表
     */
    dataList: List<StickItem>? = null
): StickDataUiState = StickDataUiState(catId, loadMsg, errorMsg, dataList, null, 0)
