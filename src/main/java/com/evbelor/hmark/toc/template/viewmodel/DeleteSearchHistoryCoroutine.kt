package com.evbelor.hmark.toc.template.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * 删除搜索历史
 *
 * @see ViewModel.viewModelScope
 */
internal fun TemplateFunViewModel.deleteSearchHistoryCoroutine() =
    viewModelScope.launch { launchTask { deleteSearchHistoryFlow() } }
