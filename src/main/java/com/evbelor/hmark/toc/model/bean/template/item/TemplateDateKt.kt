/*
 * Builds editor elements from a template's date, text and image items. Each builder is a suspend
 * extension that creates the element, copies the stored fields onto it and returns it. Stored
 * positions and sizes are multiplied by the caller's scale, so one template can be shown at
 * different sizes. Files are resolved against rootPath and decoded on the IO dispatcher, while the
 * rest of the setup runs on the calling coroutine's context. The date and text builders share the
 * same background, font, colour and alignment steps, and each then posts a positioner to its
 * element.
 */
package com.evbelor.hmark.toc.model.bean.template.item

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import com.evbelor.complexeditor.element.base.ElementView
import com.evbelor.complexeditor.graphics.BitmapWrapper
import com.evbelor.complexeditor.graphics.FontInfo
import com.evbelor.complexeditor.item.DateElement
import com.evbelor.complexeditor.item.ImageFilterElement
import com.evbelor.complexeditor.item.TextElement
import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.intl.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

//将TemplateDate转换为DateElement
suspend fun TemplateDate.toElementDate(context: Context, rootPath: String, scale: Float): DateElement {
    val element = DateElement(context)
    // Margins are applied only together with a background image; with no background the element
    // keeps its own margins.
    if (!backgroundSrc.isNullOrEmpty()) {
        // Decoding runs on the IO dispatcher so that reading the file does not block the caller's
        // thread; the function suspends until the bitmap is ready.
        val bitmap = withContext(Dispatchers.IO) {
            BitmapFactory.decodeFile(File(rootPath, this@toElementDate.backgroundSrc!!).absolutePath)
        }
        element.setBackgroundImage(BitmapWrapper(bitmap))
        element.setMargins(
            textAreaMarginLeftRatio,
            textAreaMarginTopRatio,
            textAreaMarginRightRatio,
            textAreaMarginBottomRatio
        )
    }
    // A non-default font name is looked up in App.fonts by exact name; if no entry matches, no
    // typeface is set here.
    if (this.font != FontInfo.getDefaultName()) {
        val fontIndex = App.fonts.indexOfFirst {
            !(it.fontName != this.font)
        }
        if (fontIndex > -1) {
            val fonts = App.fonts[fontIndex]
            element.setTypeface(FontInfo(fonts.fontName, Typeface.createFromFile(File(fonts.filePath))))
        }
    } else {
        element.setTypeface(FontInfo.getDefault())
    }
    // Position is the stored coordinate times scale, so x 40 at scale 1.5 gives 60.
    element.translationX = this.x * scale
    element.translationY = this.y * scale
    element.rotation = this.rotation
    element.pattern = timeFormat
    // The stored timestamp is multiplied by 1000 before use, so a stored 5 becomes 5000.
    element.timestamp = this.timestamp * 1000
    element.setTextSize(textSize * scale)
    // Only 0 selects the black colour resource; every other value selects the gray one.
    element.setTextColor(if (textColor == 0) ContextCompat.getColor(App.context, R.color.color_select_paint_black)!! else ContextCompat.getColor(App.context, R.color.color_select_paint_gray)!!)
    element.orientation = if (textOrientation == 0) TextElement.Orientation.Horizontal else TextElement.Orientation.Vertical
    // Only 0 and 2 pick left and right. Every other value, including 1 or any out-of-range number,
    // falls back to center.
    element.alignment = when (textAlign) {
        0 -> TextElement.Alignment.Left
        2 -> TextElement.Alignment.Right
        else -> TextElement.Alignment.Center
    }
    element.letterSpacing = this.textSpacing
    element.lineSpacing = this.lineSpacing
    element.isBold = this.isBold
    element.isItalic = this.isItalic
    element.isUnderline = this.isUnderline
    element.isStrikeThrough = this.isDeleteLine
    element.isLocked = this.isLock
    element.translationX = this.x * scale
    element.translationY = this.y * scale
    // The positioner is posted rather than run now, so it executes later from the view's message
    // queue, after this function has returned the element.
    element.post(DateElementPositioner(this, scale, element))
    return element
}

//将TemplateText转换为TextElement
suspend fun TemplateText.toElementText(context: Context, rootPath: String, scale: Float): TextElement {
    val element = TextElement(context)
    if (!backgroundSrc.isNullOrEmpty()) {
        val bitmap = withContext(Dispatchers.IO) {
            BitmapFactory.decodeFile(File(rootPath, this@toElementText.backgroundSrc!!).absolutePath)
        }
        element.setBackgroundImage(BitmapWrapper(bitmap))
        element.setMargins(
            textAreaMarginLeftRatio,
            textAreaMarginTopRatio,
            textAreaMarginRightRatio,
            textAreaMarginBottomRatio
        )
    }

    // Same font rule as for dates: an exact-name match in App.fonts, otherwise the typeface stays
    // unset.
    if (this.font != FontInfo.getDefaultName()) {
        val fontIndex = App.fonts.indexOfFirst {
            !(it.fontName != this.font)
        }
        if (fontIndex > -1) {
            val fonts = App.fonts[fontIndex]
            element.setTypeface(FontInfo(fonts.fontName, Typeface.createFromFile(File(fonts.filePath))))
        }
    } else {
        element.setTypeface(FontInfo.getDefault())
    }
    element.rotation = this.rotation
    element.text = this.content
    // Text size scales the same way as position, so size 20 at scale 0.5 becomes 10.
    element.setTextSize(textSize * scale)
    element.setTextColor(if (textColor == 0) ContextCompat.getColor(App.context, R.color.color_select_paint_black)!! else ContextCompat.getColor(App.context, R.color.color_select_paint_gray)!!)
    element.orientation = if (textOrientation == 0) TextElement.Orientation.Horizontal else TextElement.Orientation.Vertical
    element.alignment = when (textAlign) {
        0 -> TextElement.Alignment.Left
        2 -> TextElement.Alignment.Right
        else -> TextElement.Alignment.Center
    }
    element.letterSpacing = this.textSpacing
    element.lineSpacing = this.lineSpacing
    element.isBold = this.isBold
    element.isItalic = this.isItalic
    element.isUnderline = this.isUnderline
    element.isStrikeThrough = this.isDeleteLine
    element.isLocked = this.isLock
    element.translationX = this.x * scale
    element.translationY = this.y * scale
    // Posted for the same reason as the date positioner: it runs after the caller has the element.
    element.post(TextElementPositioner(this, scale, element))
    return element
}

//将TemplateImage转换为ImageFilterElement，图片在IO线程中解码
suspend fun TemplateImage.toElementImage(context: Context, rootPath: String, scale: Float, listener: ImageFilterElement.OnTapListener): ImageFilterElement {
    val corner = ElementView.Corner.LeftBottom
    val element = ImageFilterElement(context)
    // imageSrc is resolved against rootPath, and its absolute path also becomes the element's
    // label.
    val imageFile = File(rootPath, this@toElementImage.imageSrc)
    element.translationX = this.x * scale
    element.translationY = this.y * scale
    element.rotation = this.rotation
    // Sizes are truncated toward zero, so width 33 at scale 1.5 gives 49.5 and then 49.
    element.setSize((width * scale).toInt(), (height * scale).toInt())
    element.filterName = this.imageMode
    element.setLabel(imageFile.absolutePath)
    element.layerIndex = this.extraFlags
    // Geometry is already set before this suspension point, so only the bitmap waits on the
    // decode.
    val bitmap = withContext(Dispatchers.IO) {
        BitmapFactory.decodeFile(imageFile.absolutePath)
    }
    element.source = bitmap
    element.isLocked = this.isLock
    // Only items with flag 0 get the tap listener and have the cover layer's LeftBottom option
    // turned on; all others have it turned off and get no listener.
    if (this.extraFlags == 0) {
        element.setListener(listener)
        element.coverLayer.setOptions(corner, true)
    } else {
        element.coverLayer.setOptions(corner, false)
    }
    return element
}
