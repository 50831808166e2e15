/*
 * Reads a saved template folder's template.json and rebuilds it as one TemplateDecode emitted to
 * the collector. Each encoded element carries a numeric type and a JSON string, which is parsed a
 * second time into the item class that the type selects. The items are then ordered by position. A
 * background image is passed on only when its path resolves inside the folder. Any read or parse
 * failure propagates before the single emit, so nothing is sent in that case.
 */
package com.evbelor.hmark.toc.repository

import com.blankj.utilcode.util.GsonUtils
import com.evbelor.hmark.toc.model.bean.template.decode.ElementUnPack
import com.evbelor.hmark.toc.model.bean.template.decode.TemplateDecode
import com.evbelor.hmark.toc.model.bean.template.encode.TemplateEncode
import com.evbelor.hmark.toc.model.bean.template.item.TemplateBarcode
import com.evbelor.hmark.toc.model.bean.template.item.TemplateDate
import com.evbelor.hmark.toc.model.bean.template.item.TemplateImage
import com.evbelor.hmark.toc.model.bean.template.item.TemplateLine
import com.evbelor.hmark.toc.model.bean.template.item.TemplateQrCode
import com.evbelor.hmark.toc.model.bean.template.item.TemplateText
import com.evbelor.hmark.toc.model.bean.template.item.TextExtra
import kotlinx.coroutines.flow.FlowCollector
import java.io.File

/**
 * Canonical paths resolve ".." and symbolic links before comparing. For example, with dir
 * "/data/t", the background "../x.png" becomes "/data/x.png", which fails the "/data/t/" prefix
 * test.
 */
private fun File.isWithinDir(dir: String): Boolean {
    val basePath = File(dir, "").canonicalPath
    // The trailing separator stops a sibling such as "/data/t2/a.png" from matching the base
    // "/data/t".
    val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
    val path = canonicalPath
    return path == basePath || path.startsWith(prefix)
}

suspend fun FlowCollector<TemplateDecode>.analyseHistory(dir: String) {
    val deElementList = mutableListOf<ElementUnPack>()

    // 读取json
    val configFile = File(dir, "template.json").readText()
    // 解压缩袋
    val encode = GsonUtils.fromJson(configFile, TemplateEncode::class.java)
    // Type codes 1 to 7 map to text, barcode, QR code, image, line, date and TextExtra; any other
    // code is skipped silently.
    encode.elementData.forEach {
        when (it.type) {
            1 -> {
                val unpack = GsonUtils.fromJson(it.itemData, TemplateText::class.java)
                deElementList.add(ElementUnPack(it.position, unpack))
            }

            2 -> {
                val unpack = GsonUtils.fromJson(it.itemData, TemplateBarcode::class.java)
                deElementList.add(ElementUnPack(it.position, unpack))
            }

            3 -> {
                val unpack = GsonUtils.fromJson(it.itemData, TemplateQrCode::class.java)
                deElementList.add(ElementUnPack(it.position, unpack))
            }

            4 -> {
                val unpack = GsonUtils.fromJson(it.itemData, TemplateImage::class.java)
                deElementList.add(ElementUnPack(it.position, unpack))
            }

            5 -> {
                val unpack = GsonUtils.fromJson(it.itemData, TemplateLine::class.java)
                deElementList.add(ElementUnPack(it.position, unpack))
            }

            6 -> {
                val unpack = GsonUtils.fromJson(it.itemData, TemplateDate::class.java)
                deElementList.add(ElementUnPack(it.position, unpack))
            }

            7 -> {
                val unpack = GsonUtils.fromJson(it.itemData, TextExtra::class.java)
                deElementList.add(ElementUnPack(it.position, unpack))
            }

            else -> {

            }
        }

    }

    // The sort is stable, so elements with equal positions keep their order from the file.
    if (deElementList.size > 1) {
        // 按ZIndex进行升序
        deElementList.sortWith(ElementUnPackComparator())
    }

    // An empty name or a path escaping the folder both give null; whether the file exists is not
    // checked.
    val backgroundSrc = if (encode.backgroundSrc.isNotEmpty()) {
        File(dir, encode.backgroundSrc).takeIf { it.isWithinDir(dir) }
    } else null

    emit(
        TemplateDecode(
            dir,
            encode.name,
            encode.width,
            encode.height,
            encode.referenceWidth,
            encode.referenceHeight,
            encode.editorType,
            encode.printerModel,
            deElementList,
            backgroundSrc?.absolutePath
        )
    )
}
