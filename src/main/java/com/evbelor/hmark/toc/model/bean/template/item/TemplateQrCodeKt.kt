/*
 * Converts QR code elements to saved template items and back. Loading multiplies position and size
 * by scale and keeps rotation, content and the lock flag as stored.
 */
@file:JvmName("TemplateQrCodeKt")

package com.evbelor.hmark.toc.model.bean.template.item

import android.content.Context
import com.evbelor.complexeditor.item.QrCodeElement

//将QrCodeElement转换为TemplateQrCode：codeType存QrFormat的序号
fun QrCodeElement.toTemplateQrCode(): TemplateQrCode = TemplateQrCode(
    translationX,
    translationY,
    rotation,
    getElementWidth().toFloat(),
    getElementHeight().toFloat(),
    content,
    format.ordinal,
    isLocked
)

//将TemplateQrCode转换为QrCodeElement
fun TemplateQrCode.toElementQrCode(context: Context, scale: Float): QrCodeElement {
    val element = QrCodeElement(context)
    element.content = content
    // codeType is an index into QrFormat.values(), so the enum's order fixes how saved files read
    // back, and an index past its end throws.
    element.format = QrCodeElement.QrFormat.values()[codeType]
    element.setSize((width * scale).toInt(), (height * scale).toInt())
    element.translationX = x * scale
    element.translationY = y * scale
    element.rotation = rotation
    element.isLocked = isLock
    return element
}
