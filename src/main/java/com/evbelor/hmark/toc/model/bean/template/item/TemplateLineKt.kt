/*
 * Maps line elements to saved template lines and back. The dash style is stored as one of three
 * pathType strings, chosen by the class of the element's path effect. Any other effect, or none,
 * is saved as solid, and any unknown string loads as a line without an effect. When loading,
 * stroke width, length and position are multiplied by scale, and the element keeps its own height.
 */
@file:JvmName("TemplateLineKt")

package com.evbelor.hmark.toc.model.bean.template.item

import android.content.Context
import com.evbelor.complexeditor.item.LineElement
import com.evbelor.hmark.toc.app.DoubleDashPathEffect
import com.evbelor.hmark.toc.app.ScaledDashPathEffect

/** pathType of a dotted line (ScaledDashPathEffect). */
const val PATH_TYPE_DOT = "dot"

/** pathType of a dot-and-dash line (DoubleDashPathEffect). */
const val PATH_TYPE_DOT_SOLID = "dotSolid"

/** pathType of a solid line. */
const val PATH_TYPE_SOLID = "solid"

//将LineElement转换为TemplateLine：length是线段的宽度，lineWidth是线宽
fun LineElement.toTemplateLine(): TemplateLine = TemplateLine(
    translationX,
    translationY,
    rotation,
    getElementWidth().toFloat(),
    strokeWidth,
    when (pathEffect) {
        is ScaledDashPathEffect -> PATH_TYPE_DOT
        is DoubleDashPathEffect -> PATH_TYPE_DOT_SOLID
        else -> PATH_TYPE_SOLID
    },
    isLocked
)

//将TemplateLine转换为LineElement
fun TemplateLine.toElementLine(context: Context, scale: Float): LineElement {
    val element = LineElement(context)
    element.strokeWidth = lineWidth * scale
    element.pathEffect = when (pathType) {
        // The effect is built after strokeWidth is set, so the dashes follow the scaled width:
        // lineWidth 2 at scale 3 gives an effect for a stroke of 6.
        PATH_TYPE_DOT -> ScaledDashPathEffect(element.strokeWidth)
        PATH_TYPE_DOT_SOLID -> DoubleDashPathEffect(element.strokeWidth)
        else -> null
    }
    // The element's current height is passed back unchanged, so only the scaled length is applied.
    element.setSize((length * scale).toInt(), element.getElementHeight())
    element.translationX = x * scale
    element.translationY = y * scale
    element.rotation = rotation
    element.isLocked = isLock
    return element
}
