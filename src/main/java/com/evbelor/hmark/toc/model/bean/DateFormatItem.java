/*
 * Pairs a displayFormat string with a format string and keeps a mutable selected flag. All three
 * values take part in equals, hashCode and toString, so setSelected changes equality. The only
 * constructor takes a mask whose bit 4 forces selected to false.
 */
package com.evbelor.hmark.toc.model.bean;

import kotlin.jvm.internal.Intrinsics;

public final class DateFormatItem {

    private final String displayFormat;

    private final String format;

    private boolean selected;

    /**
     * Only bit 4 of mask matters. Mask 4 stores false whatever was passed, and mask 0 stores the
     * argument as given.
     */
    public DateFormatItem(String displayFormat, String format, boolean selected, int mask) {
        if ((mask & 4) != 0) {
            selected = false;
        }
        this.displayFormat = displayFormat;
        this.format = format;
        this.selected = selected;
    }

    public final String getDisplayFormat() {
        return this.displayFormat;
    }

    public final String getFormat() {
        return this.format;
    }

    public final boolean getSelected() {
        return this.selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DateFormatItem)) return false;

        DateFormatItem item = (DateFormatItem) other;
        // Both strings must match exactly, and the flag as well, so the same format in a selected
        // and an unselected item does not compare equal.
        if (!Intrinsics.areEqual(this.displayFormat, item.displayFormat)) return false;
        if (!Intrinsics.areEqual(this.format, item.format)) return false;
        return this.selected == item.selected;
    }

    public final int hashCode() {
        // Combines the two string hashes and the flag (1 or 0) with the 31 multiplier, in the
        // order equals checks them.
        return (this.displayFormat.hashCode() * 31 + this.format.hashCode()) * 31 + (this.selected ? 1 : 0);
    }

    public final String toString() {
        return "DateFormatItem(displayFormat=" + this.displayFormat + ", " +
                "format=" + this.format + ", " +
                "selected=" + this.selected + ')';
    }


}
