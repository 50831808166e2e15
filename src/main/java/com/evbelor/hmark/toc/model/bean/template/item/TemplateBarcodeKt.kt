/*
 * Converts barcode elements to the saved template item and back. Saving stores the position and
 * size as the element reports them. Loading multiplies x, y, width and height by scale and keeps
 * rotation, content and the lock flag as stored. Both enums round-trip through ordinals, so
 * reordering CodeType or TextPosition changes how saved templates load.
 */
@file:JvmName("TemplateBarcodeKt")

package com.evbelor.hmark.toc.model.bean.template.item

import android.content.Context
import com.evbelor.complexeditor.item.BarcodeElement

//将BarcodeElement转换为TemplateBarcode：codeType和textPosition存枚举的序号
fun BarcodeElement.toTemplateBarcode(): TemplateBarcode = TemplateBarcode(
    translationX,
    translationY,
    rotation,
    getElementWidth().toFloat(),
    getElementHeight().toFloat(),
    content,
    codeFormat.ordinal,
    textPosition.ordinal,
    isLocked
)

//将TemplateBarcode转换为BarcodeElement
fun TemplateBarcode.toElementBarcode(context: Context, scale: Float): BarcodeElement {
    val element = BarcodeElement(context)
    element.content = content
    // An ordinal beyond the enum's range makes values()[...] throw ArrayIndexOutOfBoundsException.
    element.codeFormat = BarcodeElement.CodeType.values()[codeType]
    element.textPosition = BarcodeElement.TextPosition.values()[textPosition]
    // Truncated after scaling: width 33 at scale 1.5 gives 49.5, which becomes 49.
    element.setSize((width * scale).toInt(), (height * scale).toInt())
    element.translationX = x * scale
    element.translationY = y * scale
    element.rotation = rotation
    element.isLocked = isLock
    return element
}
