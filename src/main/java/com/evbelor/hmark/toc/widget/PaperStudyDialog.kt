/*
 * Shows a dialog that starts a "paper study" for continuous paper (mode 0) or label paper (mode
 * 1), and hands the chosen mode back through the `paperStudy` callback. Callers chain
 * `configure(model, mode)` and then `show()`. `show()` switches the texts for the mode and loads a
 * preview image from the app assets in the activity's lifecycle scope: it reads the bytes on the
 * IO dispatcher and passes them to a Coil loader that can decode SVG. The start button reads the
 * shared printer status. When `uncap` is true it shows a toast and keeps the dialog open;
 * otherwise it closes the dialog and invokes the callback.
 */
package com.evbelor.hmark.toc.widget

import HPRTAndroidSDK.visible
import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.app.PrinterCatalog
import com.evbelor.hmark.toc.app.ToastPresets
import com.evbelor.hmark.toc.binding.PaperStudyDialogBinding
import com.evbelor.hmark.toc.intl.R
import com.evbelor.lib.mvvm.util.onClick
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PaperStudyDialog(private val activity: AppCompatActivity, private val paperStudy: (Int) -> Unit) :
    Dialog(activity, R.style.CommonDialogStyle) {

    /**
     * 0 selects the continuous-paper layout and 1 the label-paper layout; any other value changes
     * no views and loads no image.
     */
    private var studyMode = 0
    private var printerModel: String? = null
    /**
     * The loader is built once, on first use, and reused for every later show; the SVG decoder
     * lets it render SVG bytes read from assets.
     */
    private val imageLoader by lazy {
        ImageLoader.Builder(activity)
            .components {
                add(SvgDecoder.Factory())
            }.build()
    }


    /**
     * The binding is inflated at construction, so `show()` can set its views before `onCreate`
     * attaches the root.
     */
    private var binding: PaperStudyDialogBinding? = PaperStudyDialogBinding.inflate(layoutInflater)

    /**
     * Without a prior `configure` call, `printerModel` is null and the mode defaults to 0.
     */
    override fun show() {
        binding?.let { binding ->
            when (studyMode) {
                0 -> {
                    binding.tvContinuous.visible(true)
                    binding.tvLabel.visible(false)
                    binding.tvTip.visible(true)
                    binding.tvOpeMsg.setText(R.string.paper_study_continuous_paper_ope)
                    // The image loads after `super.show()` has returned; if the catalog gives no
                    // path for this model, the preview is left unchanged.
                    activity.lifecycleScope.launch {
                        PrinterCatalog.INSTANCE.getContinuousImagePath(printerModel)?.let { assetPath ->
                            val bytes = withContext(Dispatchers.IO) {
                                activity.assets.open(assetPath).use { it.readBytes() }
                            }
                            imageLoader.enqueue(ImageRequest.Builder(binding.ivPreview.context)
                                .data(bytes)
                                .target(binding.ivPreview)
                                .build())
                        }
                    }
                }
                1 -> {
                    binding.tvContinuous.visible(false)
                    binding.tvLabel.visible(true)
                    binding.tvTip.visible(false)
                    binding.tvOpeMsg.setText(R.string.paper_study_label_paper_ope)
                    activity.lifecycleScope.launch {
                        PrinterCatalog.INSTANCE.getLabelImagePath(printerModel)?.let { assetPath ->
                            val bytes = withContext(Dispatchers.IO) {
                                activity.assets.open(assetPath).use { it.readBytes() }
                            }
                            imageLoader.enqueue(ImageRequest.Builder(binding.ivPreview.context)
                                .data(bytes)
                                .target(binding.ivPreview)
                                .build())
                        }
                    }
                }
            }
        }
        // On the first call this runs `onCreate`, which sets `binding.root` as the content view.
        super.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding!!.root)
        // With both disabled, the dialog closes only through the cancel or start buttons.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        binding?.let { binding ->
            binding.tvCancel.onClick {
                cancel()
            }
            binding.tvStart.onClick {
                //如果没盖标签纸盖，需要提示用户
                val printerStatus =
                    App.printerStatusLiveData.value?.peekContent()
                // A null status, or `uncap` being false, lets the study go ahead.
                if (printerStatus?.uncap == true) {
                    ToastPresets.INSTANCE.whiteTextToast.show(R.string.paper_study_uncap_tip)
                    return@onClick
                }
                // The dialog is dismissed first, then the callback receives the same `studyMode`
                // that `show()` displayed.
                cancel()
                paperStudy.invoke(studyMode)
            }
        }
    }

    /**
     * Returns `this` for chaining; for example, `configure(model, 1).show()` shows the label-paper
     * texts.
     */
    fun configure(
        printerModel: String,
        studyMode: Int,
    ): PaperStudyDialog {
        this.printerModel = printerModel
        this.studyMode = studyMode
        return this
    }
}
