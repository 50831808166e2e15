/*
 * Immutable value built once by the constructor from a source width, an image String and four
 * padding ints, which are read back only through getters. It defines no equals or hashCode, so two
 * items with the same values are still different objects to collections.
 */
package com.evbelor.hmark.toc.model.bean;

import kotlin.jvm.internal.Intrinsics;

public final class PrintPreviewItem {
    private final int paddingBottom;
    private final int paddingEnd;
    private final int paddingStart;
    private final int paddingTop;
    private final int sourceWidthInPx;

    // 图片
    private final String img;

    public PrintPreviewItem(int sourceWidthInPx, String img, int paddingStart, int paddingTop, int paddingEnd, int paddingBottom) {
        // Rejects a null img at once by throwing; the int arguments are stored without any range
        // check.
        Intrinsics.checkNotNullParameter(img, "img");
        this.sourceWidthInPx = sourceWidthInPx;
        this.img = img;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
        this.paddingBottom = paddingBottom;
    }

    public final String getImg() {
        return this.img;
    }

    public final int getPaddingBottom() {
        return this.paddingBottom;
    }

    public final int getPaddingEnd() {
        return this.paddingEnd;
    }

    public final int getPaddingStart() {
        return this.paddingStart;
    }

    public final int getPaddingTop() {
        return this.paddingTop;
    }

    public final int getSourceWidthInPx() {
        return this.sourceWidthInPx;
    }

}
