/*
 * Turns one insert request into an editor element and adds it to the vertical editor, with the
 * activity registered as an observer of the element's updates. launchInsertElement starts the work
 * on the main dispatcher, and invoke then calls createElement, which picks a builder by the
 * request's runtime type. Most builders size the element from activity.availableEditorHeight. Text
 * and date elements reuse a stored default vertical text size, or post a sizing task when that
 * size is 0f. A request of any other type yields null, and nothing is added.
 */
package com.evbelor.hmark.toc.ui.edit

import HPRTAndroidSDK.screenWidth
import com.evbelor.hmark.toc.model.bean.insert.toElementLine
import com.evbelor.hmark.toc.model.bean.insert.toElementQrCode
import com.evbelor.complexeditor.element.base.ElementView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.evbelor.complexeditor.item.BarcodeElement
import com.evbelor.complexeditor.item.DateElement
import com.evbelor.complexeditor.item.TextElement
import com.evbelor.hmark.toc.binding.EditorActivityBinding
import com.evbelor.hmark.toc.model.bean.insert.BarcodeInsertElement
import com.evbelor.hmark.toc.model.bean.insert.BubbleInsertElement
import com.evbelor.hmark.toc.model.bean.insert.DateInsertElement
import com.evbelor.hmark.toc.model.bean.insert.DateVerticalSizeTask
import com.evbelor.hmark.toc.model.bean.insert.GraffitiInsertElement
import com.evbelor.hmark.toc.model.bean.insert.IInsertElement
import com.evbelor.hmark.toc.model.bean.insert.ImageInsertElement
import com.evbelor.hmark.toc.model.bean.insert.LineInsertElement
import com.evbelor.hmark.toc.model.bean.insert.QrCodeInsertElement
import com.evbelor.hmark.toc.model.bean.insert.StickInsertElement
import com.evbelor.hmark.toc.model.bean.insert.TextInsertElement
import com.evbelor.hmark.toc.model.bean.insert.TextVerticalSizeTask
import com.evbelor.hmark.toc.model.bean.insert.toElementBubbleInVertical
import com.evbelor.hmark.toc.model.bean.insert.toElementGraffitiInVertical
import com.evbelor.hmark.toc.model.bean.insert.toElementImageInVertical
import com.evbelor.hmark.toc.model.bean.insert.toElementStickInVertical

/**
 * Holds one insert request with its activity and binding; each call to invoke builds and adds a
 * new element.
 */
class InsertElementCoroutine(
    private val insertElement: IInsertElement,
    private val activity: EditVerticalActivity,
    private val holder: EditorActivityBinding
) {

    /**
     * Nothing is registered or added when createElement returns null, so a request of an unhandled
     * type is dropped without any error.
     */
    suspend operator fun invoke() {
        createElement()?.let{
            it.getUpdateRegistry().addObserver(activity)
            holder.editor.addView(it)
        }
    }

    private suspend fun createElement():ElementView? = when(insertElement){
        is TextInsertElement -> {
            // The height is read once here, so the posted task works with the value from when the
            // element was created, not from when it runs.
            val maxTextHeight = activity.availableEditorHeight
            TextElement(activity).apply {
                // No remembered size yet: derive one once the view is laid out
                if (TextInsertElement.getDefaultVerticalTextSize() == 0f){
                    // post queues the task on the view's message queue, so it runs after this
                    // apply block has finished and the element has been added.
                    this.post(TextVerticalSizeTask(maxTextHeight, this))
                } else{
                    this.setTextSize(TextInsertElement.getDefaultVerticalTextSize())
                }
            }
        }
        is BubbleInsertElement -> insertElement.toElementBubbleInVertical(activity, activity.availableEditorHeight)
        is StickInsertElement -> insertElement.toElementStickInVertical(activity, activity.availableEditorHeight)
        is ImageInsertElement -> insertElement.toElementImageInVertical(activity, activity.availableEditorHeight, activity)
        is GraffitiInsertElement -> insertElement.toElementGraffitiInVertical(activity, activity.availableEditorHeight)
        is DateInsertElement -> {
            val maxTextHeight = activity.availableEditorHeight
            DateElement(activity).apply{
                // Same rule as for text: 0f means no stored date size yet, so one is worked out
                // later from the captured height.
                if (DateInsertElement.getDefaultVerticalTextSize() == 0f){
                    this.post(DateVerticalSizeTask(maxTextHeight, this))
                } else{
                    this.setTextSize(DateInsertElement.getDefaultVerticalTextSize())
                }
            }
        }
        is LineInsertElement -> insertElement.toElementLine(activity, screenWidth * 3 / 7)
        is BarcodeInsertElement -> BarcodeElement(activity).apply {
            val availableEditorHeight = activity.availableEditorHeight
            // The barcode is as wide as the available editor height, and its height is 9/14 of
            // that: a height of 700 gives a 700 x 450 element.
            setSize(availableEditorHeight.toInt(), (availableEditorHeight * 9 / 14).toInt())
            setContent(insertElement.content)
        }
        is QrCodeInsertElement -> insertElement.toElementQrCode(activity, activity.availableEditorHeight)
        else -> null
    }

}

// Starts one insert on the main dispatcher in the given scope, for the Java observer.
fun launchInsertElement(
    scope: CoroutineScope,
    insertElement: IInsertElement,
    activity: EditVerticalActivity,
    holder: EditorActivityBinding
) = scope.launch(Dispatchers.Main) { InsertElementCoroutine(insertElement, activity, holder)() }
