/*
 * Builds an editor TextElement from a BubbleInsertElement, with the bubble image decoded from its
 * file path on the IO dispatcher as background and the entity's start, top, end and bottom values
 * scaled by 1/100 as margins. The horizontal variant fixes the height to the given size and the
 * vertical variant fixes the width, while toElementBubble applies no sizing. Both sized variants
 * share a per-path text-size cache: on a miss they post a resize that runs after layout and store
 * the resulting text size, and later calls for that path apply the cached size directly.
 */
package com.evbelor.hmark.toc.model.bean.insert

import android.content.Context
import android.graphics.BitmapFactory
import com.evbelor.complexeditor.graphics.BitmapWrapper
import com.evbelor.complexeditor.item.TextElement
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Text size remembered per bubble image path once an element has been sized for it
private val defaultHorizontalTextSizeHolder = mutableMapOf<String, Float?>()
private val defaultVerticalTextSizeHolder = mutableMapOf<String, Float?>()

suspend fun BubbleInsertElement.toElementBubbleInHorizontal(
    context: Context, size: Float
): TextElement {
    val item = TextElement(context)
    // With no bubble entity the bare element is returned, with no background, margins or size.
    bubbleEntity ?: return item

    val bitmap = withContext(Dispatchers.IO) {
        BitmapFactory.decodeFile(bubbleEntity.filePath)
    }

    item.setBackgroundImage(BitmapWrapper(bitmap))
    // Each margin is the entity value divided by 100, so a start of 25 becomes 0.25.
    item.setMargins(
        bubbleEntity.start * 1.0f / 100.0f,
        bubbleEntity.top * 1.0f / 100.0f,
        bubbleEntity.end * 1.0f / 100.0f,
        bubbleEntity.bottom * 1.0f / 100.0f
    )

    val defaultTextSize = defaultHorizontalTextSizeHolder[bubbleEntity.filePath]
    // A cached zero counts as a miss, so the measure-and-resize path runs again.
    if (defaultTextSize != null && defaultTextSize != 0.0f) {
        item.textSize = defaultTextSize
    }else{
        // Scale to the given height once measured, then remember the resulting text size
        item.post {
            // Width keeps the measured aspect ratio. For example, measured 200x100 with size 60
            // gives 120x60. This runs after the function has returned, so the caller first gets an
            // unsized element.
            item.setSize((item.measuredWidth * size / item.measuredHeight).toInt(), size.toInt())
            // On a cache hit only this text size is reapplied. setSize is not called again.
            defaultHorizontalTextSizeHolder[bubbleEntity.filePath] = item.textSize
        }
    }

    return item
}

suspend fun BubbleInsertElement.toElementBubbleInVertical(
    context: Context, size: Float
): TextElement {
    val item = TextElement(context)
    bubbleEntity ?: return item

    val bitmap = withContext(Dispatchers.IO) {
        BitmapFactory.decodeFile(bubbleEntity.filePath)
    }

    item.setBackgroundImage(BitmapWrapper(bitmap))
    item.setMargins(
        bubbleEntity.start * 1.0f / 100.0f,
        bubbleEntity.top * 1.0f / 100.0f,
        bubbleEntity.end * 1.0f / 100.0f,
        bubbleEntity.bottom * 1.0f / 100.0f
    )

    val defaultTextSize = defaultVerticalTextSizeHolder[bubbleEntity.filePath]
    if (defaultTextSize != null && defaultTextSize != 0.0f) {
        item.textSize = defaultTextSize
    }else{
        // Scale to the given width once measured, then remember the resulting text size
        item.post {
            // Height keeps the measured aspect ratio. For example, measured 100x200 with size 60
            // gives 60x120.
            item.setSize(size.toInt(), (item.measuredHeight * size / item.measuredWidth).toInt())
            defaultVerticalTextSizeHolder[bubbleEntity.filePath] = item.textSize
        }
    }

    return item
}

suspend fun BubbleInsertElement.toElementBubble(
    context: Context
): TextElement {
    val item = TextElement(context)
    bubbleEntity ?: return item
    val bitmap = withContext(Dispatchers.IO) {
        BitmapFactory.decodeFile(bubbleEntity.filePath)
    }

    item.setBackgroundImage(BitmapWrapper(bitmap))
    item.setMargins(
        bubbleEntity.start * 1.0f / 100.0f,
        bubbleEntity.top * 1.0f / 100.0f,
        bubbleEntity.end * 1.0f / 100.0f,
        bubbleEntity.bottom * 1.0f / 100.0f
    )
    return item
}
