/*
 * Builds a newest-first list of locally saved templates. It looks in each entry of a directory for
 * a template.json, parses it, and pairs the result with that entry's preview.png path and
 * last-modified time. The list is emitted once, after every entry is scanned. Entries that cannot
 * be read or parsed are logged and left out.
 */
package com.evbelor.hmark.toc.repository

import com.blankj.utilcode.util.GsonUtils
import com.evbelor.hmark.toc.model.bean.TemplateLocalHistoryItem
import com.evbelor.hmark.toc.model.bean.template.encode.TemplateEncode
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Newest entries first
private val TemplateHistoryComparator = Comparator<TemplateLocalHistoryItem> { o1, o2 ->
    compareValues(o2.saveTime, o1.saveTime)
}

internal fun templateHistoryFlow(dir: File): Flow<List<TemplateLocalHistoryItem>> {
    return flow {
        val list = mutableListOf<TemplateLocalHistoryItem>()
        // listFiles returns null when dir is not a directory or cannot be read, so the flow then
        // emits an empty list.
        dir.listFiles()?.forEach { file ->
            val templateFile = File(file, "template.json")
            // Plain files among the entries also fail here, because reading template.json beneath
            // a file throws.
            try {
                val encode: TemplateEncode = GsonUtils.fromJson(templateFile.readText(), TemplateEncode::class.java)
                list.add(
                    TemplateLocalHistoryItem(
                        encode.editorType,
                        file.absolutePath,
                        File(file.absolutePath, "preview.png").absolutePath,
                        file.lastModified(),
                        encode.width,
                        encode.height,
                        encode.printerModel,
                        false,
                        false,
                        0
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val sorted = list.sortedWith(TemplateHistoryComparator)
        emit(sorted)
    }
}
