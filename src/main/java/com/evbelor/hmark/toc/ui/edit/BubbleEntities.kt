package com.evbelor.hmark.toc.ui.edit

import com.evbelor.hmark.toc.model.entity.BubbleEntity

/**
 * A bubble record as the editor stores it on use: its update time is the moment of use (what the
 * entity's masked constructor gives for a left-out time).
 */
internal fun BubbleEntity(
    id: Int,
    filePath: String,
    printerDimension: Int,
    start: Int,
    top: Int,
    end: Int,
    bottom: Int
): BubbleEntity = BubbleEntity(id, filePath, printerDimension, start, top, end, bottom, System.currentTimeMillis())
