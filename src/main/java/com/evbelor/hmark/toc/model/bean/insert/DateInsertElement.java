/*
 * Keeps two process-wide text sizes for date inserts, one for horizontal and one for vertical
 * layout. DateHorizontalSizeTask and DateVerticalSizeTask write them after resizing a date
 * element, and any caller can read them back later.
 */
package com.evbelor.hmark.toc.model.bean.insert;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * date insert data
 */
public final class DateInsertElement implements IInsertElement {
    /**
     * These are static, so every caller shares them; each getter returns 0 until its setter has
     * run, and the last write wins.
     */
    private static float defaultVerticalTextSize;
    private static float defaultHorizontalTextSize;

    public static final Companion Companion = new Companion(null);

    public static final float getDefaultHorizontalTextSize() {
        return defaultHorizontalTextSize;
    }

    public static final float getDefaultVerticalTextSize() {
        return defaultVerticalTextSize;
    }

    public static final void setDefaultHorizontalTextSize(float defaultHorizontalTextSize) {
        DateInsertElement.defaultHorizontalTextSize = defaultHorizontalTextSize;
    }

    public static final void setDefaultVerticalTextSize(float defaultVerticalTextSize) {
        DateInsertElement.defaultVerticalTextSize = defaultVerticalTextSize;
    }

    /**
     * Carries no state; the public constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(final DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
