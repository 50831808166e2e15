package com.evbelor.hmark.toc.ui.edit

import HPRTAndroidSDK.toElementBarCode
import HPRTAndroidSDK.toElementLine
import HPRTAndroidSDK.toElementQrCode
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
    initEditorSize()

    // With no decoded template, this returns before the suppression flag is set.
    val template = templateDecode ?: return
    /**
     * 初始化元素期间抑制元素更新
     * */
    isSuppressElementUpdates = true

    // Scale from template units to editor pixels, taken from the editor's measured height. For
    // example, a 600 px editor and a referenceHeight of 300 give 2.0.
    val widthPercent = binding.editor.measuredHeight.toFloat() / (template.referenceHeight)

    for (item in template.elementData) {
        val instancePath = template.rootPath
        // Unhandled item types, and converters that return null, are skipped.
        val view: ElementView = when (item.data) {
            is TemplateDate -> item.data.toElementDate(this@initElements, instancePath, widthPercent)
            is TemplateText -> item.data.toElementText(this@initElements, instancePath, widthPercent)
            is TemplateImage -> item.data.toElementImage(
                this@initElements,
                instancePath,
                widthPercent, lifecycle = this@initElements
            )

            is TemplateQrCode -> item.data.toElementQrCode(this@initElements, widthPercent)
            is TemplateBarcode -> item.data.toElementBarCode(this@initElements, widthPercent)
            is TemplateLine -> item.data.toElementLine(this@initElements, widthPercent)
            else -> null
        } ?: continue

        view.elementData.addListener(this@initElements)
        binding.editor.addView(view)
    }
    binding.editor.refresh()

    // Cleared only after refresh, so the refresh also runs with updates suppressed.
    isSuppressElementUpdates = false
}
