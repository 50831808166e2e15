package com.evbelor.hmark.toc.ui.feedback.detail

import com.evbelor.hmark.toc.model.bean.FeedbackDetail

/**
 * 反馈详情ui state
 */
data class FeedbackDetailUiState(
    val loadMsg: String? = null,
    val errorMsg: String? = null,
    val feedbackDetail: FeedbackDetail? = null,
)
