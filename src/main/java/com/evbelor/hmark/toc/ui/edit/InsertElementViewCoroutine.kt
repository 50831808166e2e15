/*
 * Turns one insert request into an editor element view and drops it onto the label canvas. Each
 * insert kind is mapped to a concrete element, most of them sized from the activity's available
 * area, the label size or the screen width. The result is hooked to the activity as an update
 * observer, placed at a free spot and added to barEditor, and then the label is flagged as edited.
 * The class is itself a suspend lambda over CoroutineScope, so it can be passed straight to a
 * coroutine builder, and its completion argument is ignored.
 */
package com.evbelor.hmark.toc.ui.edit

import HPRTAndroidSDK.BindingAdapters
import com.evbelor.complexeditor.item.BarcodeElement
import com.evbelor.complexeditor.item.DateElement
import com.evbelor.complexeditor.item.TextElement
import com.evbelor.hmark.toc.binding.EditorLayoutBaseBinding
import com.evbelor.hmark.toc.config.ElementPlacement
import com.evbelor.hmark.toc.model.bean.insert.BarcodeInsertElement
import com.evbelor.hmark.toc.model.bean.insert.BubbleInsertElement
import com.evbelor.hmark.toc.model.bean.insert.DateInsertElement
import com.evbelor.hmark.toc.model.bean.insert.GraffitiInsertElement
import com.evbelor.hmark.toc.model.bean.insert.IInsertElement
import com.evbelor.hmark.toc.model.bean.insert.ImageInsertElement
import com.evbelor.hmark.toc.model.bean.insert.LineInsertElement
import com.evbelor.hmark.toc.model.bean.insert.QrCodeInsertElement
import com.evbelor.hmark.toc.model.bean.insert.StickInsertElement
import com.evbelor.hmark.toc.model.bean.insert.TextInsertElement
import com.evbelor.hmark.toc.model.bean.insert.toElementBubble
import com.evbelor.hmark.toc.model.bean.insert.toElementGraffiti
import com.evbelor.hmark.toc.model.bean.insert.toElementImage
import com.evbelor.hmark.toc.model.bean.insert.toElementStick
import com.evbelor.hmark.toc.model.bean.insert.toElementLine
import com.evbelor.hmark.toc.model.bean.insert.toElementQrCode
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class InsertElementViewCoroutine(
    private val insertElement: IInsertElement,
    private val activity: EditLabelActivity,
    private val binding: EditorLayoutBaseBinding,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Text and date kinds start from default elements, and lines get 3/7 of the screen width,
        // for example 1080 px → 462 px after integer division. A kind that matches no branch
        // yields null, so nothing is added and the edited flag stays unchanged.
        val element = when (insertElement) {
            is TextInsertElement -> TextElement(activity)
            is BubbleInsertElement -> insertElement.toElementBubble(activity)
            is StickInsertElement -> insertElement.toElementStick(
                activity,
                activity.getAvailableHeight(),
                activity.getAvailableWidth(),
                activity.isLandscape()
            )

            is ImageInsertElement -> insertElement.toElementImage(
                activity,
                activity.getAvailableHeight(),
                activity.getAvailableWidth(),
                activity.isLandscape(),
                activity
            )

            is GraffitiInsertElement -> insertElement.toElementGraffiti(
                activity,
                activity.getAvailableHeight(),
                activity.getAvailableWidth(),
                activity.isLandscape()
            )

            is DateInsertElement -> DateElement(activity)
            is LineInsertElement -> insertElement.toElementLine(
                activity,
                BindingAdapters.getScreenWidth() * 3 / 7
            )

            is BarcodeInsertElement -> BarcodeElement(activity).apply {
                // A barcode is sized to the whole label and filled with the request's content
                // before it is placed.
                val size = activity.getLabelSize()
                setSize(size.width, size.height)
                setContent(insertElement.getContent())
            }

            is QrCodeInsertElement -> insertElement.toElementQrCode(
                activity,
                activity.getMaxWidthPx().toFloat()
            )

            else -> null
        }
        element?.let { view ->
            val barEditor = binding.barEditor
            // Registering the activity here lets it receive later updates from this element's
            // registry.
            view.getUpdateRegistry().addObserver(activity)
            // The free position is computed before the view joins barEditor and is applied with
            // moveTo before addView, so the element appears already in place.
            val point = ElementPlacement.findFreePosition(barEditor, view)
            view.moveTo(point.x, point.y)
            binding.barEditor.addView(view)
            // The label counts as edited only after the element has been added.
            activity.setEdited(true)
        }
    }
}
