/*
 * Rebuilds the editor's element views from the decoded template on the main thread.
 * launchInitElements starts initElements, which scales each supported template item, converts it
 * to an ElementView and adds it to the editor. While this runs, the activity's
 * suppressElementUpdates flag is held true. Each added view reports changes to the activity
 * through its update registry.
 */
package com.evbelor.hmark.toc.ui.edit

import androidx.lifecycle.lifecycleScope
import com.evbelor.hmark.toc.model.bean.template.item.toElementBarcode
import com.evbelor.hmark.toc.model.bean.template.item.toElementLine
import com.evbelor.hmark.toc.model.bean.template.item.toElementQrCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.evbelor.complexeditor.element.base.ElementView
import com.evbelor.hmark.toc.binding.BarEditorBinding
import com.evbelor.hmark.toc.model.bean.template.item.TemplateBarcode
import com.evbelor.hmark.toc.model.bean.template.item.TemplateDate
import com.evbelor.hmark.toc.model.bean.template.item.TemplateImage
import com.evbelor.hmark.toc.model.bean.template.item.TemplateLine
import com.evbelor.hmark.toc.model.bean.template.item.TemplateQrCode
import com.evbelor.hmark.toc.model.bean.template.item.TemplateText
import com.evbelor.hmark.toc.model.bean.template.item.toElementDate
import com.evbelor.hmark.toc.model.bean.template.item.toElementImage
import com.evbelor.hmark.toc.model.bean.template.item.toElementText

private suspend fun EditHorizontalActivity.initElements(binding: BarEditorBinding) {
    // Runs before the template check, so the editor is sized even when there is no template.
    initEditorSize()

    // With no template, this returns before the suppression flag is set, so the flag is left
    // untouched.
    val template = templateDecode ?: return
    /**
     * 初始化元素期间抑制元素更新
     * */
    suppressElementUpdates = true

    // Scale factor is the editor's measured height over the template's reference height; for
    // example, 600 over 300 gives 2.0 for every element.
    val widthPercent = binding.editor.measuredHeight.toFloat() / (template.referenceHeight)

    for (item in template.elementData) {
        // Only the date, text and image converters use this path.
        val instancePath = template.rootPath
        // Items of any other data type map to null and are skipped.
        val view: ElementView = when (val data = item.data) {
            is TemplateDate -> data.toElementDate(this@initElements, instancePath, widthPercent)
            is TemplateText -> data.toElementText(this@initElements, instancePath, widthPercent)
            is TemplateImage -> data.toElementImage(
                this@initElements,
                instancePath,
                widthPercent, listener = this@initElements
            )

            is TemplateQrCode -> data.toElementQrCode(this@initElements, widthPercent)
            is TemplateBarcode -> data.toElementBarcode(this@initElements, widthPercent)
            is TemplateLine -> data.toElementLine(this@initElements, widthPercent)
            else -> null
        } ?: continue

        // Registered before the view is added, so the activity observes the view's updates from
        // the moment it is in the editor.
        view.getUpdateRegistry().addObserver(this@initElements)
        binding.editor.addView(view)
    }
    binding.editor.clearSelection()

    // Cleared only after the selection is cleared, so that also runs with updates suppressed.
    suppressElementUpdates = false
}

/** Starts initElements on the main thread of the screen's lifecycle. */
internal fun EditHorizontalActivity.launchInitElements(binding: BarEditorBinding) =
    lifecycleScope.launch(Dispatchers.Main) { initElements(binding) }
