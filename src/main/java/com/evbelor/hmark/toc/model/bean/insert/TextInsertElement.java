/*
 * Holds two process-wide default text sizes for text inserts, one horizontal and one vertical.
 * TextHorizontalSizeTask and TextVerticalSizeTask set them after resizing a text element.
 */
package com.evbelor.hmark.toc.model.bean.insert;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * text insert data
 */
public final class TextInsertElement implements IInsertElement {

    public static final Companion Companion = new Companion(null);

    /**
     * This is shared static state; each getter returns 0 until its setter has been called, and the
     * last write wins.
     */
    private static float defaultVerticalTextSize;
    private static float defaultHorizontalTextSize;

    public static final float getDefaultHorizontalTextSize() {
        return defaultHorizontalTextSize;
    }

    public static final float getDefaultVerticalTextSize() {
        return defaultVerticalTextSize;
    }

    public static final void setDefaultHorizontalTextSize(float textSize) {
        defaultHorizontalTextSize = textSize;
    }

    public static final void setDefaultVerticalTextSize(float textSize) {
        defaultVerticalTextSize = textSize;
    }

    /**
     * Stateless companion; its public constructor simply forwards to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

}
