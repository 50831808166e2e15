/*
 * Saves the current editor content into a new folder named by a random UUID. The folder goes under
 * the label directory when editorType is 2 and under the continuous directory otherwise. The
 * actual writing is done by repository.saveHistory, and Unit is emitted only after at least 400 ms
 * have passed since the start.
 */
package com.evbelor.hmark.toc.repository

import com.evbelor.complexeditor.element.base.api.Element
import com.evbelor.complexeditor.extension.EditorTextView
import com.evbelor.hmark.toc.app.saveContinuousDir
import com.evbelor.hmark.toc.app.saveLabelDir
import com.evbelor.hmark.toc.model.bean.EditorInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import java.io.File
import java.util.UUID

suspend fun FlowCollector<Unit>.createSaveHistory(
    repository: TemplateProcessRepository,
    info: EditorInfo,
    name: String,
    rawData: List<Element>,
    view: EditorTextView?
) {
    val currentTime = System.currentTimeMillis()
    val dir = File(
        if (info.editorType == 2) saveLabelDir else saveContinuousDir,
        UUID.randomUUID().toString()
    )
    if (!dir.exists()) {
        dir.mkdirs()
    }
    repository.saveHistory(dir, name, info, rawData, view)
    // 至少等待400毫秒
    val delayTime = 400 - (System.currentTimeMillis() - currentTime)
    if (delayTime > 0) {
        delay(delayTime)
    }
    emit(Unit)
}
