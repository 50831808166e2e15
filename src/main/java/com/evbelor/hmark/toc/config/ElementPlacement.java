/*
 * Picks a starting point for a new element on a BarEditor canvas, placed after the ElementView
 * children already there. A wider-than-tall editor lines elements up in a row, while a taller or
 * square one stacks them in a column. A locked-size editor then pulls the point back so the
 * element ends inside the content area.
 */
package com.evbelor.hmark.toc.config;

import android.graphics.PointF;
import android.view.View;

import androidx.core.view.ViewGroupKt;

import com.evbelor.complexeditor.BarEditor;
import com.evbelor.complexeditor.element.base.ElementView;
import com.evbelor.complexeditor.item.TextElement;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.Iterator;

public final class ElementPlacement {

    // Landscape editor: right of the existing elements, vertically centred.
    // Portrait editor: below the existing elements, horizontally centred.
    @NotNull
    public static final PointF findFreePosition(@NotNull BarEditor editor, @NotNull ElementView element) {
        Intrinsics.checkNotNullParameter(editor, "editor");
        Intrinsics.checkNotNullParameter(element, "element");
        // Text elements refresh their measured size first, so the width and height read below
        // match the current text.
        if (element instanceof TextElement) ((TextElement) element).updateMeasuredSize();
        // Both axes start one unit inside the safe margins; the branch below centres one axis and
        // pushes the other past the existing children.
        float left = editor.getSafeMarginLeft() + 1;
        float top = editor.getSafeMarginTop() + 1;
        if (editor.getMeasuredHeight() < editor.getMeasuredWidth()) {
            top = (editor.getContentHeight() - element.getElementHeight()) / 2.0F;
            Iterator<View> iterator = ViewGroupKt.getChildren(editor).iterator();
            while (true) {
                Iterator<View> it = iterator;
                if (!it.hasNext()) break;
                View elem = (View) it.next();
                if (elem instanceof ElementView) {
                    ElementView elView = (ElementView) elem;
                    // left ends at the largest right edge among the children, or keeps its start
                    // value if all lie left of it; e.g. children ending at 40 and 95 give left =
                    // 95.
                    float fv = elView.getBoundsF().right;
                    if (left < fv) left = fv;
                }
            }
        } else {
            left = (editor.getContentWidth() - element.getElementWidth()) / 2.0F;
            Iterator<View> iterator = ViewGroupKt.getChildren(editor).iterator();
            while (true) {
                Iterator<View> it = iterator;
                if (!it.hasNext()) break;
                View elem = (View) it.next();
                if (elem instanceof ElementView) {
                    ElementView elView = (ElementView) elem;
                    // Same on the vertical axis: top becomes the lowest bottom edge, e.g. 120 for
                    // children ending at 60 and 120.
                    float fv = elView.getBoundsF().bottom;
                    if (top < fv) top = fv;
                }
            }
        }
        // Overflow is tested against the content size alone but corrected with the safe margin
        // subtracted; e.g. content width 300, element width 80, left 250 and right margin 5 give
        // left = 300 - 80 - 5 = 215.
        if (editor.isLockSize()) {
            // Keep the element inside a fixed-size canvas.
            if (element.getElementWidth() + left > editor.getContentWidth())
                left = (float) editor.getContentWidth() - element.getElementWidth() - editor.getSafeMarginRight();
            if (element.getElementHeight() + top > editor.getContentHeight())
                top = (float) editor.getContentHeight() - element.getElementHeight() - editor.getSafeMarginBottom();
        }
        return new PointF(left, top);
    }
}
