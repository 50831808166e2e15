package com.evbelor.hmark.toc.app

import java.io.File

/**
 * The folders of the local history under the app's files dir. Every saved or printed label is a
 * folder of its own (a random UUID name) holding template.json, preview.png and the element images.
 */
private fun historyDir(vararg path: String): File =
    File(App.context.filesDir, path.joinToString(File.separator, prefix = "history" + File.separator))

/** Labels saved from the label editor (editorType 2). */
val saveLabelDir: File get() = historyDir("save", "label")

/** Labels saved from the continuous-tape editors. */
val saveContinuousDir: File get() = historyDir("save", "continuous")

/** Labels printed on label paper (paper type 2). */
val printerLabelDir: File get() = historyDir("print", "label")

/** Labels printed on continuous tape. */
val printerContinuousDir: File get() = historyDir("print", "continuous")

/**
 * The label being printed: written before the print starts and copied into printerLabelDir or
 * printerContinuousDir once the print succeeds.
 */
fun getTempHistoryDir(): File = historyDir("temp").apply { mkdirs() }
