/*
 * Each helper creates a fresh editor element for the given context and sizes it from a value the
 * caller passes. The line is sized from its length and the QR code from the offered square size.
 */
package com.evbelor.hmark.toc.model.bean.insert

import android.content.Context
import com.evbelor.complexeditor.item.LineElement
import com.evbelor.complexeditor.item.QrCodeElement

/**
 * Builds the line element the editors add: a line of the given length; its height is the stroke
 * width (LineElement.setSize ignores the height).
 */
fun LineInsertElement.toElementLine(context: Context, length: Int): LineElement =
    LineElement(context).apply {
        setSize(length, 1)
    }

/**
 * Builds the QR code element the editors add: a square as large as the space the editor offers,
 * encoding the typed or scanned content.
 */
fun QrCodeInsertElement.toElementQrCode(context: Context, size: Float): QrCodeElement =
    QrCodeElement(context).apply {
        // The float size is truncated, not rounded: 120.9 gives a 120×120 element.
        setSize(size.toInt(), size.toInt())
        setContent(this@toElementQrCode.content)
    }
