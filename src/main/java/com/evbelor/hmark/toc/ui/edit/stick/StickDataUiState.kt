package com.evbelor.hmark.toc.ui.edit.stick

import com.evbelor.hmark.toc.model.bean.StickData

/**
 * One full snapshot per update; unset fields default to null.
 */
data class StickDataUiState(
    /**
     * 分类ID
     */
    val catId: Int,
    /**
     * 加载提示
     */
    val loadMsg: String? = null,
    /**
     * 提示错误消息
     */
    val errorMsg: String? = null,
    /**
     * 数据列表
     */
    val dataList: List<StickData>? = null,
    val stickFile: StickData? = null,
)
