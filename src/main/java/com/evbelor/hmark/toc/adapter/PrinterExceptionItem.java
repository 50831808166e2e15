/*
 * Value holder pairing an integer key with a mutable selected flag. Equality, hash code and string
 * form all use both fields, so changing the selection also changes equality and the hash.
 */
package com.evbelor.hmark.toc.adapter;

public final class PrinterExceptionItem {
    private final int key;
    private boolean selected;

    /**
     * If bit 2 of defaultMask is set, the item starts unselected whatever selected says: (5, true,
     * 2) gives false, while (5, true, 0) keeps true.
     */
    public PrinterExceptionItem(int key, boolean selected, int defaultMask) {
        // bit 2 of the mask means "selected" was not given and falls back to false
        boolean value = (defaultMask & 2) != 0 ? false : selected;
        this.key = key;
        this.selected = value;
    }


    public final int getKey() {
        return key;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PrinterExceptionItem)) {
            return false;
        } else {
            PrinterExceptionItem item = (PrinterExceptionItem) other;
            if (this.key != item.key) {
                return false;
            } else {
                return this.selected == item.selected;
            }
        }
    }

    @Override
    public int hashCode() {
        // The hash is key times 31, plus 1 when selected: key 3 gives 93 unselected and 94
        // selected.
        int result = this.key * 31;
        int flag = this.selected ? 1 : 0;
        return result + (flag != 0 ? 1 : flag);
    }

    @Override
    public String toString() {
        return "PrinterExceptionItem(key=" + this.key + ", selected=" + this.selected + ')';
    }


}
