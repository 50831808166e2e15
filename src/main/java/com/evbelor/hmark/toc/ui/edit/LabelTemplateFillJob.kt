package com.evbelor.hmark.toc.ui.edit

import com.evbelor.hmark.toc.binding.EditorLayoutBaseBinding
import com.evbelor.hmark.toc.model.bean.template.item.TemplateBarcode
import com.evbelor.hmark.toc.model.bean.template.item.TemplateDate
import com.evbelor.hmark.toc.model.bean.template.item.TemplateImage
import com.evbelor.hmark.toc.model.bean.template.item.TemplateLine
import com.evbelor.hmark.toc.model.bean.template.item.TemplateQrCode
import com.evbelor.hmark.toc.model.bean.template.item.TemplateText
import com.evbelor.hmark.toc.model.bean.template.item.toElementBarcode
import com.evbelor.hmark.toc.model.bean.template.item.toElementDate
import com.evbelor.hmark.toc.model.bean.template.item.toElementImage
import com.evbelor.hmark.toc.model.bean.template.item.toElementLine
import com.evbelor.hmark.toc.model.bean.template.item.toElementQrCode
import com.evbelor.hmark.toc.model.bean.template.item.toElementText
import com.evbelor.complexeditor.element.base.ElementView

internal suspend fun LabelTemplateFillJob(activity: EditLabelActivity, binding: EditorLayoutBaseBinding) {
	activity.run {
		val attr = labelAttr
		attr?.run {
			bgPair?.run { first?.also { printViewModel.setPrintArgs(it, cachedPathOf) } }
		}
		refreshLayout()
		// Without decoded template data, only the background print arguments and the layout
		// refresh happen.
		val unpackInfo = templateDecode ?: return
		// Stays true while template elements are added, and is reset once they are all in.
		isSaving = true
		// Scales template units to the editor width, e.g. an editor 600 wide and reference width
		// 300 give 2.
		val ratio = binding.barEditor.measuredWidth / unpackInfo.referenceWidth.toFloat()
		unpackInfo.elementData.forEach {
			val rootPath = unpackInfo.rootPath
			// Item types not listed here give null and are skipped.
			val element: ElementView? = when (val elementUnpack = it.data) {
				is TemplateText -> elementUnpack.toElementText(this, rootPath, ratio)
				is TemplateImage -> elementUnpack.toElementImage(this, rootPath, ratio, this)
				is TemplateDate -> elementUnpack.toElementDate(this, rootPath, ratio)
				is TemplateQrCode -> elementUnpack.toElementQrCode(this, ratio)
				is TemplateBarcode -> elementUnpack.toElementBarcode(this, ratio)
				is TemplateLine -> elementUnpack.toElementLine(this, ratio)
				else -> null
			}
			if (element != null) {
				element.updateRegistry.attach(this)
				binding.barEditor.addView(element)
			}
		}
		// Clear the selection so none of the filled elements ends up selected.
		binding.barEditor.clearSelection()
		isSaving = false
	}
}
