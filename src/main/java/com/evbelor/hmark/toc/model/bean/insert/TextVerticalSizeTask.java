package com.evbelor.hmark.toc.model.bean.insert;

import com.evbelor.complexeditor.item.TextElement;

import kotlin.jvm.internal.Intrinsics;

/**
 * Resizes a text element to the given width, keeping its aspect ratio,
 * and remembers its text size as the default vertical text size.
 */
public final class TextVerticalSizeTask implements Runnable {

    public final TextElement element;
    public final float targetWidth;


    public final void run() {
        float width = this.targetWidth;
        TextElement it = this.element;
        Intrinsics.checkNotNullParameter(it, "$element");
        // Keeps the measured aspect ratio and truncates. Width 100 on a 200x50 element gives
        // 100x25. A measured width of 0 makes the cast yield Integer.MAX_VALUE, or 0 for NaN.
        it.setSize((int)width, (int)(width * (float)it.getMeasuredHeight() / (float)it.getMeasuredWidth()));
        float textSize = it.getTextSize();
        TextInsertElement.setDefaultVerticalTextSize(textSize);
    }

    public TextVerticalSizeTask(final float targetWidth, final TextElement element) {
        this.targetWidth = targetWidth;
        this.element = element;
    }

}
