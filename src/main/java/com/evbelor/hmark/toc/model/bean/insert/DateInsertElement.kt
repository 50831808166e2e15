/*
 * Turns image, stick and graffiti insert records into sized ImageFilterElement views, one decoded
 * bitmap per call. Each function decodes the record's imagePath off the main thread, hands the
 * bitmap to a new element, and sizes it to keep the bitmap's aspect ratio. The three functions per
 * record type differ only in sizing: a screen fraction picked by orientation, a fixed height, or a
 * fixed width. The record types differ in layerIndex (image 0, graffiti 1, stick 2), in the cover
 * layer flag, and in only images taking a tap listener.
 */
package com.evbelor.hmark.toc.model.bean.insert

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Size
import com.evbelor.complexeditor.element.base.ElementView
import com.evbelor.complexeditor.item.ImageFilterElement
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Size comes from one fixed screen fraction on the axis picked by isHorizontal; the other axis
 * follows the bitmap's ratio, and both are rounded to the nearest pixel.
 */
suspend fun ImageInsertElement.toElementImage(context: Context, width: Float, height: Float, isHorizontal: Boolean, listener: ImageFilterElement.OnTapListener): ImageFilterElement? {
    val element = ImageFilterElement(context)
    // A file that cannot be decoded gives null here, and then no element is built. Only the file
    // read runs on the IO dispatcher; the element is built and configured on the caller's context.
    val srcImage: Bitmap = withContext<Bitmap?>(Dispatchers.IO) {
        BitmapFactory.decodeFile(imagePath)
    } ?: return null
    element.setSource(srcImage)
    val w = srcImage.width
    val h = srcImage.height
    // Horizontal case worked through: width 900 and a 1200x800 bitmap give elementWidth 600 and
    // elementHeight 600*800/1200 = 400, so Size(600, 400).
    val rect = if (isHorizontal) {
        val elementWidth = 2f * width / 3f
        val elementHeight = elementWidth * h / w
        Size(elementWidth.roundToInt(), elementHeight.roundToInt())
    } else {
        // Vertical case worked through: height 1000 and a 1200x800 bitmap give elementHeight 800
        // and elementWidth 800*1200/800 = 1200. The result is not capped to the width argument.
        val elementHeight = 4f * height / 5f
        val elementWidth = elementHeight * w / h
        Size(elementWidth.roundToInt(), elementHeight.roundToInt())
    }
    element.setSize(rect.width, rect.height)
    // The label is the source file path, the same value the bitmap was read from.
    element.setLabel(this.imagePath)
    // Image elements get layer 0, graffiti 1 and stickers 2 in this file.
    element.layerIndex = 0
    // Only image elements pass true for the LeftBottom cover option. The stick and graffiti
    // builders pass false.
    element.coverLayer.setOptions(ElementView.Corner.LeftBottom, true)
    element.setListener(listener)
    return element
}

/**
 * Height is fixed to the argument and width follows the ratio. Both are truncated with toInt, not
 * rounded: height 300.5 and a 400x300 bitmap give width 400.67, so the size is (400, 300).
 */
suspend fun ImageInsertElement.toElementImageInHorizontal(context: Context, height: Float, listener: ImageFilterElement.OnTapListener): ImageFilterElement? {
    val element = ImageFilterElement(context)
    val srcImage: Bitmap = withContext<Bitmap?>(Dispatchers.IO) {
        BitmapFactory.decodeFile(imagePath)
    } ?: return null
    element.setSource(srcImage)
    val w = srcImage.width
    val h = srcImage.height
    val elementWidth = height * w / h
    // Truncation here can differ by one pixel from the roundToInt sizing in toElementImage.
    element.setSize(elementWidth.toInt(), height.toInt())
    element.setLabel(this.imagePath)
    element.layerIndex = 0
    element.coverLayer.setOptions(ElementView.Corner.LeftBottom, true)
    element.setListener(listener)
    return element
}

/**
 * Width is fixed and height follows the ratio, truncated: width 500 and a 1200x800 bitmap give
 * height 333.33, so the size is (500, 333).
 */
suspend fun ImageInsertElement.toElementImageInVertical(context: Context, width: Float, listener: ImageFilterElement.OnTapListener): ImageFilterElement? {
    val element = ImageFilterElement(context)
    val srcImage: Bitmap = withContext<Bitmap?>(Dispatchers.IO) {
        BitmapFactory.decodeFile(imagePath)
    } ?: return null
    element.setSource(srcImage)
    val w = srcImage.width
    val h = srcImage.height
    val elementHeight = width * h / w
    element.setSize(width.toInt(), elementHeight.toInt())
    element.setLabel(this.imagePath)
    element.layerIndex = 0
    element.coverLayer.setOptions(ElementView.Corner.LeftBottom, true)
    element.setListener(listener)
    return element
}

/**
 * Same sizing as toElementImage, but sticks take no tap listener, use layer 2 and pass false for
 * the cover option.
 */
suspend fun StickInsertElement.toElementStick(context: Context, width: Float, height: Float, isHorizontal: Boolean): ImageFilterElement? {
    val element = ImageFilterElement(context)
    val srcImage: Bitmap = withContext<Bitmap?>(Dispatchers.IO) {
        BitmapFactory.decodeFile(imagePath)
    } ?: return null
    element.setSource(srcImage)
    val w = srcImage.width
    val h = srcImage.height
    val rect = if (isHorizontal) {
        val elementWidth = 2f * width / 3f
        val elementHeight = elementWidth * h / w
        Size(elementWidth.roundToInt(), elementHeight.roundToInt())
    } else {
        val elementHeight = 4f * height / 5f
        val elementWidth = elementHeight * w / h
        Size(elementWidth.roundToInt(), elementHeight.roundToInt())
    }
    element.setSize(rect.width, rect.height)
    element.setLabel(this.imagePath)
    // Layer 2 is shared by all three stick builders below.
    element.layerIndex = 2
    element.coverLayer.setOptions(ElementView.Corner.LeftBottom, false)
    return element
}

/**
 * Fixed-height sticker sizing, truncated the same way as toElementImageInHorizontal.
 */
suspend fun StickInsertElement.toElementStickInHorizontal(context: Context, height: Float): ImageFilterElement? {
    val element = ImageFilterElement(context)
    val srcImage: Bitmap = withContext<Bitmap?>(Dispatchers.IO) {
        BitmapFactory.decodeFile(imagePath)
    } ?: return null
    element.setSource(srcImage)
    val w = srcImage.width
    val h = srcImage.height
    val elementWidth = height * w / h
    element.setSize(elementWidth.toInt(), height.toInt())
    element.setLabel(this.imagePath)
    element.layerIndex = 2
    element.coverLayer.setOptions(ElementView.Corner.LeftBottom, false)
    return element
}

/**
 * Fixed-width sticker sizing, truncated the same way as toElementImageInVertical.
 */
suspend fun StickInsertElement.toElementStickInVertical(context: Context, width: Float): ImageFilterElement? {
    val element = ImageFilterElement(context)
    val srcImage: Bitmap = withContext<Bitmap?>(Dispatchers.IO) {
        BitmapFactory.decodeFile(imagePath)
    } ?: return null
    element.setSource(srcImage)
    val w = srcImage.width
    val h = srcImage.height
    val elementHeight = width * h / w
    element.setSize(width.toInt(), elementHeight.toInt())
    element.setLabel(this.imagePath)
    element.layerIndex = 2
    element.coverLayer.setOptions(ElementView.Corner.LeftBottom, false)
    return element
}

/**
 * Same sizing as toElementImage, but graffiti takes no tap listener, uses layer 1 and passes false
 * for the cover option.
 */
suspend fun GraffitiInsertElement.toElementGraffiti(context: Context, width: Float, height: Float, isHorizontal: Boolean): ImageFilterElement? {
    val element = ImageFilterElement(context)
    val srcImage: Bitmap = withContext<Bitmap?>(Dispatchers.IO) {
        BitmapFactory.decodeFile(imagePath)
    } ?: return null
    element.setSource(srcImage)
    val w = srcImage.width
    val h = srcImage.height
    val rect = if (isHorizontal) {
        val elementWidth = 2f * width / 3f
        val elementHeight = elementWidth * h / w
        Size(elementWidth.roundToInt(), elementHeight.roundToInt())
    } else {
        val elementHeight = 4f * height / 5f
        val elementWidth = elementHeight * w / h
        Size(elementWidth.roundToInt(), elementHeight.roundToInt())
    }
    element.setSize(rect.width, rect.height)
    element.setLabel(this.imagePath)
    // Layer 1 is shared by all three graffiti builders.
    element.layerIndex = 1
    element.coverLayer.setOptions(ElementView.Corner.LeftBottom, false)
    return element
}

/**
 * Fixed-height graffiti sizing: the width is height * w / h, truncated.
 */
suspend fun GraffitiInsertElement.toElementGraffitiInHorizontal(context: Context, height: Float): ImageFilterElement? {
    val element = ImageFilterElement(context)
    val srcImage: Bitmap = withContext<Bitmap?>(Dispatchers.IO) {
        BitmapFactory.decodeFile(imagePath)
    } ?: return null
    element.setSource(srcImage)
    val w = srcImage.width
    val h = srcImage.height
    val elementWidth = height * w / h
    element.setSize(elementWidth.toInt(), height.toInt())
    element.setLabel(this.imagePath)
    element.layerIndex = 1
    element.coverLayer.setOptions(ElementView.Corner.LeftBottom, false)
    return element
}

/**
 * Fixed-width graffiti sizing: the height is width * h / w, truncated. A decode failure returns
 * null before any size is set.
 */
suspend fun GraffitiInsertElement.toElementGraffitiInVertical(context: Context, width: Float): ImageFilterElement? {
    val element = ImageFilterElement(context)
    val srcImage: Bitmap = withContext<Bitmap?>(Dispatchers.IO) {
        BitmapFactory.decodeFile(imagePath)
    } ?: return null
    element.setSource(srcImage)
    val w = srcImage.width
    val h = srcImage.height
    val elementHeight = width * h / w
    element.setSize(width.toInt(), elementHeight.toInt())
    element.setLabel(this.imagePath)
    element.layerIndex = 1
    element.coverLayer.setOptions(ElementView.Corner.LeftBottom, false)
    return element
}
