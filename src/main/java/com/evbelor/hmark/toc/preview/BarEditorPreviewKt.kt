/*
 * Renders a BarEditor's content into PNG preview files under the app cache's "preview" folder and
 * returns their absolute paths. The horizontal and vertical variants cut the content into tiles
 * one preview item wide or high. The label variant captures the safe-margin area once and draws it
 * over white and an optional background. Every capture follows one order: add flag 1, clear
 * selection, show all children, capture on Dispatchers.Default, then restore the safe margin,
 * remove the flag and call onScrollChanged, and finally save the file on Dispatchers.Main.
 */
package com.evbelor.hmark.toc.preview

import HPRTAndroidSDK.getPreviewItemHeight
import HPRTAndroidSDK.getPreviewItemWidth
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.core.graphics.createBitmap
import androidx.core.view.children
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ImageUtils
import com.evbelor.complexeditor.BarEditor
import com.evbelor.hmark.toc.app.App
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 水平切图预览列表
 */
suspend fun BarEditor.createHorizontalPreviewList(): List<String> {
    val oneItemWidth = getPreviewItemWidth()

    val right = (measuredWidth - safeMarginRight).toInt()
    // The +1 covers a partial last tile, and surplus iterations are skipped below. Example: left
    // margin 0, right 1000, width 400 gives 3 tiles: 0–400, 400–800 and 800–1000.
    val maxSplit = right / oneItemWidth + 1

    val realSplitPoint = Rect()
    var startX = safeMarginLeft.toInt()
    val retList = arrayListOf<String>()
    repeat(maxSplit) {
        // return@repeat skips only this iteration. Because startX no longer changes, every later
        // iteration is skipped too.
        if (startX >= right) {
            return@repeat
        }
        // The last tile is clipped to the right edge, so it can be narrower than oneItemWidth.
        val endX = (startX + oneItemWidth).coerceAtMost(right)
        realSplitPoint.set(
            startX, safeMarginTop.toInt(), endX, measuredHeight - safeMarginBottom.toInt()
        )

        addFlags(1)
        clearSelection()
        children.forEach {
            it.isVisible = true
        }
        // Only the capture runs off the main thread; the view changes before and after it run in
        // the caller's context.
        val bitmap = withContext(Dispatchers.Default) {
            captureBitmap(realSplitPoint)
        }
        this.setEnableSafeMargin(this.isSafeMarginEnabled())
        removeFlags(1)
        onScrollChanged()
        withContext(Dispatchers.Main) {
            val dir: File = File(App.getInstance().cacheDir, "preview").apply {
                if (!exists()) {
                    mkdirs()
                }
            }
            // A random UUID name keeps files from overwriting each other within the shared preview
            // folder.
            val file = File(dir, "${UUID.randomUUID()}.png")
            ImageUtils.save(bitmap, file, Bitmap.CompressFormat.PNG)
            retList.add(file.absolutePath)
        }
        startX = endX
    }
    return retList
}
/**
 * 创建标签预览
 */
@SuppressLint("Recycle")
suspend fun BarEditor.createLabelPreviewList(labelBg: Drawable?): String {
    // The capture covers only the area inside the four safe margins.
    val splitPoint = Rect(
        safeMarginLeft.toInt(),
        safeMarginTop.toInt(),
        (measuredWidth - safeMarginRight).toInt(),
        (measuredHeight - safeMarginBottom).toInt()
    )

    addFlags(1)
    clearSelection()
    children.forEach {
        it.isVisible = true
    }
    val bitmap = withContext(Dispatchers.Default) {
        captureBitmap(splitPoint)
    }
    //生成一个白色标签
    // 创建一个和标签尺寸一样的bitmap
    val whiteBitmap = createBitmap(bitmap.width, bitmap.height)

    // 白色背景
    val canvas = Canvas(whiteBitmap)
    // Filling with white first means any transparent pixels in the capture end up white in the
    // saved label.
    whiteBitmap.eraseColor(Color.WHITE)
    labelBg.let {
        // 如果有背景图片，绘制背景图片
        labelBg?.draw(canvas)
    }
    // 将标签内容绘制到白色背景上

    val paint = Paint().apply {
        isAntiAlias = true
        isDither = true
    }
    canvas.drawBitmap(bitmap, 0f, 0f, paint)
    // The capture is recycled once copied onto whiteBitmap. Only whiteBitmap is saved.
    bitmap.recycle()

    //恢复显示状态
    this.setEnableSafeMargin(this.isSafeMarginEnabled())
    removeFlags(1)
    onScrollChanged()
    return withContext(Dispatchers.Main) {
        val dir: File = File(App.getInstance().cacheDir, "preview").apply {
            if (!exists()) {
                mkdirs()
            }
        }
        val file = File(dir, "${UUID.randomUUID()}.png")
        ImageUtils.save(whiteBitmap, file, Bitmap.CompressFormat.PNG)
        file.absolutePath
    }
}

/**
 * 竖向图片预览
 */
suspend fun BarEditor.createVerticalPreviewList(): MutableList<String> {
    //竖向预览,按单张高度拆分
    val oneItemHeight = getPreviewItemHeight()
    // Unlike the horizontal split, this one starts at 0 and uses the full width, ignoring safe
    // margins. Example: height 2500, item 1000 gives tiles 0–1000, 1000–2000 and 2000–2500.
    val maxSplit = measuredHeight / oneItemHeight + 1
    val realSplitPoint = Rect()
    var startY = 0
    val retList = arrayListOf<String>()
    repeat(maxSplit) {
        if (startY >= measuredHeight) {
            return@repeat
        }
        // The last tile is clipped to measuredHeight.
        val bottom = (startY + oneItemHeight).coerceAtMost(measuredHeight)
        realSplitPoint.set(
            0, startY, measuredWidth, bottom
        )
        addFlags(1)
        clearSelection()
        children.forEach {
            it.isVisible = true
        }
        val bitmap = withContext(Dispatchers.Default) {
            captureBitmap(realSplitPoint)
        }
        this.setEnableSafeMargin(this.isSafeMarginEnabled())
        removeFlags(1)
        onScrollChanged()
        withContext(Dispatchers.Main) {
            val dir: File = File(App.getInstance().cacheDir, "preview").apply {
                if (!exists()) {
                    mkdirs()
                }
            }
            val file = File(dir, "${UUID.randomUUID()}.png")
            ImageUtils.save(bitmap, file, Bitmap.CompressFormat.PNG)
            retList.add(file.absolutePath)
        }
        // The next tile starts where this one ended, so tiles never overlap.
        startY = bottom
    }
    return retList
}
