/*
 * Two save paths share the suspend saveHistory(dir, ...). The Flow saveHistory hands off to
 * createSaveHistory, and printHistory empties the temporary history folder, writes into it and
 * emits its path. Reading back goes through analyseHistory and unzipTemplate, each wrapped in a
 * flow that flowOn moves to the IO dispatcher. The flows are cold: nothing is written or read
 * until they are collected, and every collection repeats the work.
 */
package com.evbelor.hmark.toc.repository

import com.blankj.utilcode.util.GsonUtils
import com.evbelor.complexeditor.element.base.api.Element
import com.evbelor.complexeditor.extension.EditorTextView
import com.evbelor.complexeditor.item.BarcodeElement
import com.evbelor.complexeditor.item.DateElement
import com.evbelor.complexeditor.item.ImageFilterElement
import com.evbelor.complexeditor.item.LineElement
import com.evbelor.complexeditor.item.QrCodeElement
import com.evbelor.complexeditor.item.TextElement
import com.evbelor.hmark.toc.app.getTempHistoryDir
import com.evbelor.hmark.toc.model.bean.EditorInfo
import com.evbelor.hmark.toc.model.bean.template.decode.TemplateDecode
import com.evbelor.hmark.toc.model.bean.template.encode.ElementPack
import com.evbelor.hmark.toc.model.bean.template.encode.TemplateEncode
import com.evbelor.hmark.toc.model.bean.template.item.toTemplateBarcode
import com.evbelor.hmark.toc.model.bean.template.item.toTemplateDate
import com.evbelor.hmark.toc.model.bean.template.item.toTemplateImage
import com.evbelor.hmark.toc.model.bean.template.item.toTemplateLine
import com.evbelor.hmark.toc.model.bean.template.item.toTemplateQrCode
import com.evbelor.hmark.toc.model.bean.template.item.toTemplateText
import com.evbelor.hmark.toc.model.bean.template.item.toTextExtra
import com.evbelor.hmark.toc.intl.BuildConfig
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

/**
 * Turns the editors' elements into the template format (a folder with template.json, preview.png
 * and the element images) and reads such folders back: the local save and print history and the
 * unzipped templates of the gallery.
 */
class TemplateProcessRepository {

    /**
     * Saves the label as a new folder of the save history (see createSaveHistory) and emits once
     * when it is written.
     */
    fun saveHistory(
        info: EditorInfo,
        previewPath: String,
        elements: List<Element>,
        view: EditorTextView?
    ): Flow<Unit> = flow {
        createSaveHistory(this@TemplateProcessRepository, info, previewPath, elements, view)
    }

    /**
     * Writes the label about to be printed into the temporary history folder, which the printer
     * repository copies into the print history after a successful print; emits that folder.
     */
    fun printHistory(
        info: EditorInfo,
        previewPath: String,
        elements: List<Element>,
        view: EditorTextView?
    ): Flow<String> = flow {
        val dir = getTempHistoryDir()
        // Deleted first so files from the previous print, such as images under other random names,
        // do not stay beside the new template.json.
        withContext(Dispatchers.IO) { dir.deleteRecursively() }
        // Note the argument order: the suspend overload takes dir, then previewPath, then info,
        // unlike this flow's parameters.
        saveHistory(dir, previewPath, info, elements, view)
        // Emitted only after the suspend save returns, which is after its IO block has written
        // every file.
        emit(dir.absolutePath)
    }

    /**
     * Writes one label into dir: every element becomes an ElementPack (its type, its item as JSON
     * and its place in the editor's order), bitmaps go beside template.json as PNG files and the
     * preview is copied to preview.png. The elements are read on the calling thread, the files are
     * written on the IO dispatcher.
     */
    suspend fun saveHistory(
        dir: File,
        previewPath: String,
        info: EditorInfo,
        elements: List<Element>,
        view: EditorTextView?
    ) {
        val images = mutableMapOf<String, android.graphics.Bitmap>()
        val packs = mutableListOf<ElementPack>()
        // DateElement is a TextElement, since its converter uses the TextElement helpers, so it
        // must be matched before TextElement or dates would be saved as text. position is the
        // index over all elements, so a skipped element leaves a gap: for text, unknown, line the
        // packs get 0 and 2.
        elements.forEachIndexed { position, element ->
            val pack: Pair<Int, Any>? = when (element) {
                is DateElement -> 6 to element.toTemplateDate(images)
                is TextElement -> 1 to element.toTemplateText(images)
                is BarcodeElement -> 2 to element.toTemplateBarcode()
                is QrCodeElement -> 3 to element.toTemplateQrCode()
                is ImageFilterElement -> 4 to element.toTemplateImage(images)
                is LineElement -> 5 to element.toTemplateLine()
                else -> null
            }
            // Type codes: 1 text, 2 barcode, 3 QR code, 4 image, 5 line, 6 date. Each item becomes
            // a JSON string inside its pack, so template.json holds those items as nested JSON
            // strings.
            pack?.let { packs.add(ElementPack(it.first, GsonUtils.toJson(it.second), position)) }
        }
        // The extra text view, when given, goes last as type 7, with the count of packs saved so
        // far as its position: three saved elements give position 3.
        view?.let { packs.add(ElementPack(7, GsonUtils.toJson(it.toTextExtra()), packs.size)) }
        // The name background.png is used only when bgPath names an existing file. Otherwise the
        // template records an empty name and no background file is copied.
        val backgroundSrc = info.bgPath?.takeIf { File(it).isFile }?.let { "background.png" } ?: ""
        val encode = TemplateEncode(
            info.labelWidth,
            info.labelHeight,
            info.widthInPx.toFloat(),
            info.heightInPx.toFloat(),
            info.printerModel,
            info.editorType,
            packs,
            backgroundSrc,
            BuildConfig.VERSION_NAME,
            "",
            0L,
            "",
            512 or 1024 or 2048
        )
        withContext(Dispatchers.IO) {
            // Creates the folder and any missing parents; on the print path it was just deleted,
            // so it is recreated here.
            dir.mkdirs()
            images.forEach { (name, bitmap) ->
                File(dir, name).outputStream().use {
                    // PNG is lossless, so Android ignores the quality value of 100.
                    bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
                }
            }
            if (backgroundSrc.isNotEmpty()) {
                // bgPath is non-null here, because backgroundSrc is non-empty only when bgPath
                // named a file; an existing copy is overwritten.
                File(info.bgPath!!).copyTo(File(dir, backgroundSrc), true)
            }
            // copyTo throws when previewPath does not exist, and template.json, written last, is
            // then never created. So a folder holding template.json already has its images and
            // preview.
            File(previewPath).copyTo(File(dir, "preview.png"), true)
            File(dir, "template.json").writeText(GsonUtils.toJson(encode))
        }
    }

    /** Reads the template folder at path (see analyseHistory). */
    fun analyse(path: String): Flow<TemplateDecode> = flow {
        analyseHistory(path)
    }.flowOn(Dispatchers.IO)

    /** Unzips a downloaded template and emits the folder it unpacked to (see unzipTemplate). */
    fun unzip(file: File): Flow<String> = flow {
        unzipTemplate(file)
    }.flowOn(Dispatchers.IO)
}
