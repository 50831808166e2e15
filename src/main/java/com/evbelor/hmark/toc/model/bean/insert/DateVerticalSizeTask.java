package com.evbelor.hmark.toc.model.bean.insert;

import com.evbelor.complexeditor.item.DateElement;

import kotlin.jvm.internal.Intrinsics;

/**
 * Resizes a date element to the given width, keeping its aspect ratio,
 * and remembers its text size as the default vertical text size.
 */
public final class DateVerticalSizeTask implements Runnable {
    public final DateElement element;
    public final float targetWidth;

    public final void run() {
        float width = this.targetWidth;
        DateElement it = element;
        Intrinsics.checkNotNullParameter(it, "$element");
        // Keeps the measured aspect ratio and truncates. Width 100 on a 200x50 element gives
        // 100x25. A measured width of 0 makes the cast yield Integer.MAX_VALUE, or 0 for NaN.
        it.setSize((int) width, (int) (width * (float) it.getMeasuredHeight() / (float) it.getMeasuredWidth()));
        float textSize = it.getTextSize();
        DateInsertElement.setDefaultVerticalTextSize(textSize);
    }

    public DateVerticalSizeTask(final float targetWidth, final DateElement element) {
        this.targetWidth = targetWidth;
        this.element = element;
    }
}
