/*
 * Unzips a template archive into cacheDir/templateFun/<archive name>_unzip and emits the parent
 * folder of the first extracted file. Any failure, including an empty extraction list, is
 * rethrown, and nothing is emitted in that case.
 */
package com.evbelor.hmark.toc.repository

import com.blankj.utilcode.util.ZipUtils
import com.evbelor.hmark.toc.app.App
import kotlinx.coroutines.flow.FlowCollector
import java.io.File

suspend fun FlowCollector<String>.unzipTemplate(file: File) {
    runCatching {
        val baseCacheDir = App.applicationContext.cacheDir
        val cacheDir = File(baseCacheDir, "templateFun").apply {
            if (!exists()) {
                mkdirs()
            }
        }
        val templateDir = File(cacheDir, "${file.name}_unzip")
        // The first extracted entry's parent stands for the template root, so the archive's entry
        // order decides which folder is emitted.
        ZipUtils.unzipFile(file, templateDir).first().parentFile!!
    }.onSuccess {
        emit(it.absolutePath)
    }.getOrThrow()
}
