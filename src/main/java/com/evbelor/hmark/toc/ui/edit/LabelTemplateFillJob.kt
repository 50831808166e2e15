/*
 * Fills the label editor from the activity's decoded template. It applies the background
 * consumable selection and refreshes the layout. It then converts each template item into an
 * element scaled to the editor width and adds it with the activity observing it. isSaving is true
 * while elements are added. LabelTemplateFillJob wraps this fill as a suspend function that takes
 * a scope.
 */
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
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun fillLabelTemplate(activity: EditLabelActivity, binding: EditorLayoutBaseBinding) {
	activity.run {
		val attr = labelAttr
		attr?.run {
			// The consumable id is selected only when the label attributes, bgPair and its first
			// value are all non-null.
			bgPair?.run { first?.also { printViewModel.setSelectConsumablesId(it, cachedPathOf) } }
		}
		refreshLayout()
		// Without decoded template data, the fill stops after the layout refresh and isSaving is
		// never set.
		val unpackInfo = templateDecode ?: return
		isSaving = true
		// Scales template coordinates to the editor; for example, a measured width of 600 and a
		// reference width of 300 give ratio 2, so items are doubled.
		val ratio = binding.barEditor.measuredWidth / unpackInfo.referenceWidth.toFloat()
		unpackInfo.elementData.forEach {
			val rootPath = unpackInfo.rootPath
			val element: ElementView? = when (val elementUnpack = it.data) {
				is TemplateText -> elementUnpack.toElementText(this, rootPath, ratio)
				is TemplateImage -> elementUnpack.toElementImage(this, rootPath, ratio, this)
				is TemplateDate -> elementUnpack.toElementDate(this, rootPath, ratio)
				is TemplateQrCode -> elementUnpack.toElementQrCode(this, ratio)
				is TemplateBarcode -> elementUnpack.toElementBarcode(this, ratio)
				is TemplateLine -> elementUnpack.toElementLine(this, ratio)
				else -> null
			}
			// Template item types without a matching converter yield null and are skipped.
			if (element != null) {
				element.getUpdateRegistry().addObserver(this)
				binding.barEditor.addView(element)
			}
		}
		// Leaves no element selected after the bulk add.
		binding.barEditor.clearSelection()
		isSaving = false
	}
}

/**
 * The label editor's start job (LabelLaunchRunnable launches it): fills the editor from the
 * label's background and template. The third argument is the continuation slot of the launch
 * block's form.
 */
internal class LabelTemplateFillJob(
	private val activity: EditLabelActivity,
	private val binding: EditorLayoutBaseBinding,
	@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
	/**
	 * The scope argument is ignored; the fill runs in the caller's coroutine.
	 */
	override suspend fun invoke(scope: CoroutineScope) = fillLabelTemplate(activity, binding)
}
