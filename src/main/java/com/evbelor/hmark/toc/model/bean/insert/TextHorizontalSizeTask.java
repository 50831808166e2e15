package com.evbelor.hmark.toc.model.bean.insert;

import com.evbelor.complexeditor.item.TextElement;

import kotlin.jvm.internal.Intrinsics;

/**
 * Resizes a text element to the given height, keeping its aspect ratio,
 * and remembers its text size as the default horizontal text size.
 */
public final class TextHorizontalSizeTask implements Runnable {

    public final TextElement element;
    public final float targetHeight;

    public final void run() {
        float height = this.targetHeight;
        TextElement it = this.element;
        Intrinsics.checkNotNullParameter(it, "$element");
        // Keeps the measured aspect ratio and truncates. Height 100 on a 200x50 element gives
        // 400x100. A measured height of 0 makes the cast yield Integer.MAX_VALUE, or 0 for NaN.
        it.setSize((int)(height * (float)it.getMeasuredWidth() / (float)it.getMeasuredHeight()), (int)height);
        float textSize = it.getTextSize();
        TextInsertElement.setDefaultHorizontalTextSize(textSize);
    }

    public TextHorizontalSizeTask(final float targetHeight, final TextElement element) {
        this.targetHeight = targetHeight;
        this.element = element;
    }


}
