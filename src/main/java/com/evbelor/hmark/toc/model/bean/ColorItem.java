/*
 * Pairs a color int with a mutable select flag. equals and hashCode use both fields, so calling
 * setSelect changes whether two items compare equal and what they hash to.
 */
package com.evbelor.hmark.toc.model.bean;

public final class ColorItem {

    private final int color;

    private boolean select;

    public ColorItem(int color, boolean select) {
        this.color = color;
        this.select = select;
    }

    /**
     * When bit 2 of mask is set, the select argument is ignored and false is stored. For example,
     * mask 2 gives false whatever was passed, and mask 0 keeps the argument.
     */
    public ColorItem(int color, boolean select, int mask) {
        if ((mask & 2) != 0) {
            select = false;
        }
        this.color = color;
        this.select = select;
    }

    public final int getColor() {
        return this.color;
    }

    public final boolean getSelect() {
        return this.select;
    }

    public final void setSelect(boolean select) {
        this.select = select;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ColorItem)) return false;

        ColorItem item = (ColorItem) other;
        if (this.color != item.color) return false;
        return this.select == item.select;
    }

    public final int hashCode() {
        // Trace: color 5 with select true gives 5*31+1 = 156, and with select false gives 155.
        return this.color * 31 + (this.select ? 1 : 0);
    }

    public final String toString() {
        return "ColorItem(color=" + this.color + ", select=" + this.select + ')';
    }
}
