package com.evbelor.hmark.toc.widget;

/**
 * Holds only a reference to the year picker and has no behavior.
 */
public final class NumberPickerHolder {
    public final YearPicker popup;

    public NumberPickerHolder(YearPicker popup) {
        this.popup = popup;
    }
}
