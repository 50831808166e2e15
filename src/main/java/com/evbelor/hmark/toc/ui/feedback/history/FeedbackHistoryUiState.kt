package com.evbelor.hmark.toc.ui.feedback.history

import com.evbelor.hmark.toc.model.bean.FeedbackHistoryItem

/**
 * Each state holds only one of the loading text, the error or the list.
 */
data class FeedbackHistoryUiState(
    val loadMsg: String? = null,
    val errorMsg: String? = null,
    val historyList: List<FeedbackHistoryItem>? = null,
)
