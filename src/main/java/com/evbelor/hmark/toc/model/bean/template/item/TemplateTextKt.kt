/*
 * Converts text and date elements into template items through shared private helpers. The helpers
 * turn colour, orientation and alignment into small integer codes and store a background bitmap in
 * images under a fresh name. Both converters fill the same fields in the same order, except that
 * the date item takes the timestamp and pattern where the text item takes the text. The colour
 * check compares the text colour with the black resource read through App.context, so only an
 * exact match counts as black. Fonts are saved by typeface.name.
 */
@file:JvmName("TemplateTextKt")

package com.evbelor.hmark.toc.model.bean.template.item

import android.graphics.Bitmap
import androidx.core.content.ContextCompat
import com.evbelor.complexeditor.item.DateElement
import com.evbelor.complexeditor.item.TextElement
import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.intl.R
import java.util.UUID

// The codes toElementText and toElementDate read back: colour 0 black, anything else gray;
// orientation 0 horizontal, 1 vertical; alignment 0 left, 1 centre, 2 right.
private fun TextElement.colorCode(): Int =
    if (textColor == ContextCompat.getColor(App.context, R.color.color_select_paint_black)) 0 else 1

/**
 * Every orientation other than Horizontal is saved as 1.
 */
private fun TextElement.orientationCode(): Int =
    if (orientation == TextElement.Orientation.Horizontal) 0 else 1

/**
 * Only Left and Right get their own codes; every other alignment, centre included, falls to 1.
 */
private fun TextElement.alignCode(): Int = when (alignment) {
    TextElement.Alignment.Left -> 0
    TextElement.Alignment.Right -> 2
    else -> 1
}

// The bubble behind the text goes into images under a new file name; null when there is none.
private fun TextElement.backgroundSrc(images: MutableMap<String, Bitmap>): String? =
    backgroundImage?.bitmap?.let { bitmap ->
        "background_${UUID.randomUUID()}.png".also { images[it] = bitmap }
    }

//将TextElement转换为TemplateText
fun TextElement.toTemplateText(images: MutableMap<String, Bitmap>): TemplateText = TemplateText(
    translationX,
    translationY,
    rotation,
    text,
    textSize,
    colorCode(),
    getElementWidth().toFloat(),
    getElementHeight().toFloat(),
    typeface.name,
    orientationCode(),
    alignCode(),
    letterSpacing,
    lineSpacing,
    isBold,
    isItalic,
    isUnderline,
    isStrikeThrough,
    isLocked,
    backgroundSrc(images),
    marginLeft,
    marginTop,
    marginRight,
    marginBottom
)

//将DateElement转换为TemplateDate：时间戳按秒保存
fun DateElement.toTemplateDate(images: MutableMap<String, Bitmap>): TemplateDate = TemplateDate(
    translationX,
    translationY,
    rotation,
    timestamp / 1000,
    pattern,
    textSize,
    colorCode(),
    getElementWidth().toFloat(),
    getElementHeight().toFloat(),
    typeface.name,
    orientationCode(),
    alignCode(),
    letterSpacing,
    lineSpacing,
    isBold,
    isItalic,
    isUnderline,
    isStrikeThrough,
    isLocked,
    backgroundSrc(images),
    marginLeft,
    marginTop,
    marginRight,
    marginBottom
)
