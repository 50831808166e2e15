/*
 * handle returns a cold flow. Nothing is decoded until a collector collects it, and flowOn moves
 * all the work to the IO dispatcher. The flow emits once, with every output path, after the last
 * page is done. Each call writes new files named after the current time.
 */
package com.evbelor.hmark.toc.ui.print

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import com.blankj.utilcode.util.ImageUtils
import com.evbelor.complexeditor.utils.ImageBinarizer
import com.evbelor.complexeditor.utils.Scaler
import com.evbelor.hmark.toc.app.App
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Prepares rendered pages for the printer: each page is scaled by the multiple, laid on the
 * spacing colour and reduced to black and white; the results go to the cache's preview folder
 * (which the preview screen empties when it closes), in the order of the pages.
 */
class ProcessImageHandler(scope: CoroutineScope) {

    /**
     * multiple is the scale factor, images are the pages in print order, and options supply the
     * fill colour.
     */
    class Param(val multiple: Int, val images: MutableList<Image>, val options: ImageOptions)

    fun handle(param: Param): Flow<List<String>> = flow {
        val dir = File(App.getInstance().cacheDir, "preview")
        dir.mkdirs()
        val result = mutableListOf<String>()
        /**
         * A page that decodeFile cannot read gives a null bitmap, and the flow then fails with an
         * exception instead of skipping that page.
         */
        param.images.forEachIndexed { index, image ->
            val origin = BitmapFactory.decodeFile(image.path)
            val multiple = param.multiple.coerceAtLeast(1)
            // Values below 1 count as 1. With multiple 3, a 100 by 50 page becomes 300 by 150.
            val scaled = Scaler.INSTANCE.nativeScale(origin, origin.width * multiple, origin.height * multiple, Bitmap.Config.ARGB_8888)
            val filled = Bitmap.createBitmap(scaled.width, scaled.height, Bitmap.Config.ARGB_8888)
            Canvas(filled).apply {
                // The fill is drawn first, so transparent pixels of the page take the spacing
                // colour. A colour string that parseColor cannot read throws
                // IllegalArgumentException.
                drawColor(Color.parseColor(param.options.spacingFillColor))
                drawBitmap(scaled, 0f, 0f, null)
            }
            // NORMAL density is the only one the preview asks for: the OTSU threshold.
            val binary = ImageBinarizer.`binarize$default`(filled, null, null, 6)
            // The time plus the index keeps names apart within one run and across runs, for
            // example process_<millis>_0.png and process_<millis>_1.png.
            val file = File(dir, "process_${System.currentTimeMillis()}_$index.png")
            ImageUtils.save(binary, file, Bitmap.CompressFormat.PNG)
            result.add(file.absolutePath)
        }
        /**
         * One emission after every page, so the collector never sees a partial list.
         */
        emit(result)
    }.flowOn(Dispatchers.IO)
}
