/*
 * When source is null, the item still names a generated image file, but no bitmap is put into
 * images under that name, so no such file is written.
 */
@file:JvmName("TemplateImageKt")

package com.evbelor.hmark.toc.model.bean.template.item

import android.graphics.Bitmap
import com.evbelor.complexeditor.item.ImageFilterElement
import java.util.UUID

//将ImageFilterElement转换为TemplateImage：原图放进images（文件名 -> 位图），由调用方写入模板目录
fun ImageFilterElement.toTemplateImage(images: MutableMap<String, Bitmap>): TemplateImage {
    // A new UUID on every call, so saving the same element twice gives two different file names.
    val imageSrc = "image_${UUID.randomUUID()}.png"
    source?.let { images[imageSrc] = it }
    return TemplateImage(
        translationX,
        translationY,
        rotation,
        getElementWidth().toFloat(),
        getElementHeight().toFloat(),
        imageSrc,
        layerIndex,
        isLocked,
        filterName
    )
}
