/*
 * Turns an inserted item into an editor element on the horizontal editor, places it, adds it to
 * the bar editor and flags unsaved changes. Text and date elements take a stored default
 * horizontal text size, or a posted sizing task when that default is zero. Placement depends on
 * isLockSize: a free spot from ElementPlacement, or vertically centred to the right of every
 * existing element. Unmatched insert types build nothing and leave the editor unchanged.
 */
package com.evbelor.hmark.toc.ui.edit

import android.graphics.PointF
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.evbelor.complexeditor.element.base.ElementView
import com.evbelor.complexeditor.item.BarcodeElement
import com.evbelor.complexeditor.item.DateElement
import com.evbelor.complexeditor.item.TextElement
import com.evbelor.hmark.toc.binding.BarEditorBinding
import com.evbelor.hmark.toc.config.ElementPlacement
import com.evbelor.hmark.toc.model.bean.insert.*
import HPRTAndroidSDK.BindingAdapters.getScreenWidth

internal suspend fun EditHorizontalInsertJob(
	insertElement: IInsertElement,
	pageBinding: BarEditorBinding,
	activity: EditHorizontalActivity,
) {
	val element: ElementView? = when (insertElement) {
		is TextInsertElement -> {
			// With size lock on, a plain TextElement is used and no stored or computed text size
			// is applied.
			if (pageBinding.barEditor.isLockSize) {
				TextElement(activity)
			} else {
				insertElement.run {
					TextElement(activity).apply {
						// Zero means no default size is stored yet, so the task is queued on the
						// view to size the text from the available width later.
						if (TextInsertElement.getDefaultHorizontalTextSize() == 0f) {
							post(TextHorizontalSizeTask(activity.availableWidth, this))
						} else {
							textSize = TextInsertElement.getDefaultHorizontalTextSize()
						}
					}
				}
			}
		}

		is BubbleInsertElement -> insertElement.toElementBubbleInHorizontal(
			activity,
			activity.availableWidth
		)

		is StickInsertElement -> insertElement.toElementStickInHorizontal(
			activity,
			activity.availableWidth
		)

		is ImageInsertElement -> insertElement.toElementImageInHorizontal(
			activity,
			activity.availableWidth,
			activity
		)

		is GraffitiInsertElement -> insertElement.toElementGraffitiInHorizontal(
			activity,
			activity.availableWidth
		)

		is DateInsertElement -> {
			insertElement.run {
				DateElement(activity).apply {
					if (DateInsertElement.getDefaultHorizontalTextSize() == 0f) {
						post(DateHorizontalSizeTask(activity.availableWidth, this))
					} else {
						textSize = DateInsertElement.getDefaultHorizontalTextSize()
					}
				}
			}
		}

		is LineInsertElement -> insertElement.toElementLine(
			activity,
			getScreenWidth() * 3 / 7
		)

		is BarcodeInsertElement -> insertElement.run {
			val width = activity.availableWidth
			BarcodeElement(activity).apply {
				// The first argument is 14/9 of the available width and the second is the width
				// itself; for example, 90f gives 140 and 90.
				setSize((width * 14 / 9).toInt(), width.toInt())
				setContent(insertElement.content)
			}
		}

		is QrCodeInsertElement -> insertElement.toElementQrCode(
			activity,
			activity.availableWidth
		)

		else -> null
	}
	element?.also {
		// Registers the activity as an observer of this element's updates before it joins the
		// editor.
		it.getUpdateRegistry().addObserver(activity)
		val point = if (pageBinding.barEditor.isLockSize) {
			ElementPlacement.findFreePosition(pageBinding.barEditor, it)
		} else {
			// 新增元素要求上下居中，左右靠最右侧
			val editor = pageBinding.barEditor
			// Text is measured first so getElementHeight below matches its current content.
			if (it is TextElement) it.updateMeasuredSize()
			val x = editor.run {
				// Starts just inside the safe left margin and takes the largest right edge among
				// child elements; with no elements, x stays at margin + 1.
				var targetX = safeMarginLeft + 1f
				for (i in 0 until childCount) {
					val view = getChildAt(i)
					if (view is ElementView) {
						if (targetX < view.getBoundsF().right) targetX = view.getBoundsF().right
					}
				}
				targetX
			}
			val y =
				(editor.contentHeight - it.getElementHeight()) / 2f
			PointF(x, y)
		}
		it.moveTo(point.x, point.y)
		pageBinding.barEditor.addView(it)
		activity.hasUnsavedChanges = true
	}
}

/** Starts EditHorizontalInsertJob on the main thread of the screen's lifecycle. */
internal fun EditHorizontalActivity.launchInsertJob(insertElement: IInsertElement, pageBinding: BarEditorBinding) =
	lifecycleScope.launch(Dispatchers.Main) { EditHorizontalInsertJob(insertElement, pageBinding, this@launchInsertJob) }
