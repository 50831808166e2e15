/*
 * Saves the sketchpad bitmap as a PNG in a cache subfolder and returns the file's path as the
 * activity result. launch() starts run() on the IO dispatcher in the activity's lifecycle scope.
 * run() shows the loading dialog on Main and writes the file off the main thread. It then sets the
 * result and switches back to Main to dismiss the dialog and go back.
 */
package com.evbelor.hmark.toc.ui.graffiti

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ImageUtils
import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.binding.GraffitiBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.UUID

internal class SaveGraffitiCoroutine(
    private val binding: GraffitiBinding,
    private val activity: GraffitiActivity,
) {

    /** Saves on the IO dispatcher in the activity's lifecycle scope. */
    fun launch() {
        activity.lifecycleScope.launch(Dispatchers.IO) { run() }
    }

    suspend fun run() {
        withContext(Dispatchers.Main) {
            ShowDialogCoroutine(activity).run()
        }
        val bitmap = binding.sketchpad.bitmap
        val parent = File(App.context.cacheDir, "graffiti")
        if (!parent.exists()) parent.mkdirs()
        // A random UUID name keeps each save from overwriting an earlier one, and the file gets no
        // extension.
        val file = File(parent, UUID.randomUUID().toString())
        ImageUtils.save(bitmap, file, Bitmap.CompressFormat.PNG)
        val intent = Intent()
        intent.putExtra("Graffiti", file.absolutePath)
        // The result is set before CancelAndExitCoroutine calls onBackPressed, so it is in place
        // before the activity is left.
        activity.setResult(Activity.RESULT_OK, intent)
        withContext(Dispatchers.Main) {
            CancelAndExitCoroutine(activity).run()
        }
    }

    class ShowDialogCoroutine(
        private val activity: GraffitiActivity,
    ) {
        fun run() {
            activity.loadingDialog.show()
        }
    }

    class CancelAndExitCoroutine(
        private val activity: GraffitiActivity,
    ) {
        fun run() {
            activity.loadingDialog.cancel()
            activity.onBackPressed()
        }
    }
}
