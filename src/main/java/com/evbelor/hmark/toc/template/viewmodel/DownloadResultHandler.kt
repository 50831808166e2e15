/*
 * Finishes a download: false posts a retry-download error; true renames the temp file to the
 * target's name on IO, then analyses it.
 */
package com.evbelor.hmark.toc.template.viewmodel

import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.intl.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * @see TemplateFunViewModel.downloadCoroutine
 */
internal suspend fun TemplateFunViewModel.downloadResultHandler(
    destFile: File,
    tempFile: File,
    it: Boolean
) {
    if (!it) {
        loadState.value = TemplateUiState(
            errorMsg = App.context.getString(R.string.download_error_please_again)
        )
    } else {
        // Renaming first makes destFile exist for analysis and for later cache checks.
        withContext(Dispatchers.IO) {
            // 处理临时文件
            copyFileLambda(tempFile, destFile)
        }
        // 解析
        analyseTemplateFile(destFile)
    }
}
