/*
 * Crops the image in the crop view to a JPEG under the app cache and returns its absolute path as
 * the "imagePath" extra of a RESULT_OK result. The progress dialog, the result and closing the
 * screen run on the main dispatcher. The crop and the file write run on whatever dispatcher the
 * calling coroutine uses. ImageCropSaveCoroutine only forwards to this function.
 */
package com.evbelor.hmark.toc.ui.crop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.binding.ImageCropBinding
import com.evbelor.hmark.toc.intl.R
import java.io.File
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ImageCropActivity.saveCroppedImage(
    binding: ImageCropBinding,
    activity: ImageCropActivity,
) {
    withContext(Dispatchers.Main) {
        ImageCropActivity.getCropHelper(activity).apply {
            setMessageRes(R.string.process_ing)
            show()
        }
    }
    val context = App.getContext()
    val cacheDir = File(context.cacheDir, "crop")
    if (!cacheDir.exists()) {
        cacheDir.mkdirs()
    }
    // A random UUID name gives each save its own file, so repeated saves do not overwrite earlier
    // crops in the folder.
    val cachePath = UUID.randomUUID().toString()
    val cacheFile = File(cacheDir, cachePath)
    val saved = com.blankj.utilcode.util.ImageUtils.save(binding.cropView.cropToBitmap(), cacheFile, Bitmap.CompressFormat.JPEG)
    withContext(Dispatchers.Main) {
        ImageCropActivity.getCropHelper(activity).cancel()
        // When the write fails, the dialog is closed but no result is set and the screen stays
        // open.
        if (!saved) return@withContext
        Intent().apply {
            putExtra("imagePath", cacheFile.absolutePath)
        }.run {
            activity.setResult(Activity.RESULT_OK, this)
            activity.onBackPressed()
        }
    }
}

/**
 * The save button's job (CropSaveClickListener launches it): writes the crop and hands its path
 * back to the editor. The third argument is the continuation slot of the launch block's form.
 */
internal class ImageCropSaveCoroutine(
    private val binding: ImageCropBinding,
    private val activity: ImageCropActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.saveCroppedImage(binding, activity)
}
