/*
 * Downloads a template into the cache's templateFun folder and analyses it. An existing target is
 * analysed at once; otherwise the download goes to a temp sibling, with start, error and Boolean
 * result routed to their handlers.
 */
package com.evbelor.hmark.toc.template.viewmodel

import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.model.bean.TemplateFunDataItem
import HPRTAndroidSDK.fileNameOf
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import java.io.File

/**
 * @see TemplateFunViewModel.download
 */
internal suspend fun TemplateFunViewModel.downloadCoroutine(item: TemplateFunDataItem) {
    val url = item.fileUrl
    // 由 url 获取文件名
    val fileName = url.fileNameOf()

    // 使用统一的目录和文件名生成目标文件对象
    val destFile =
        File(App.context.cacheDir, "templateFun").apply { if (!exists()) mkdirs() }
            .let { File(it, fileName) }

    if (destFile.exists()) {
        // 已下载过则直接解析
        analyseTemplateFile(destFile)
        return
    }

    // The temp name, e.g. x.tpl_temp for x.tpl, keeps an unfinished download from passing the
    // exists check.
    val tempFile = File(App.context.cacheDir, "templateFun").apply { if (!exists()) mkdirs() }
        .let { File(it, fileName + "_temp") }

    downloadRepository.download(url, tempFile)
        .onStart {
            downloadStartLambda()
        }.catch {
            downloadErrorHandler(it)
        }.collectLatest {
            downloadResultHandler(destFile, tempFile, it)
        }
}
