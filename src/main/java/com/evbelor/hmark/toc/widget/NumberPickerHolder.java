package com.evbelor.hmark.toc.widget;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;

import java.util.Date;

/**
 * Passes each date the wheels turn to onto the year picker.
 */
public final class NumberPickerHolder implements OnTimeSelectChangeListener {
    public final YearPicker popup;

    public NumberPickerHolder(YearPicker popup) {
        this.popup = popup;
    }

    @Override
    public void onTimeSelectChanged(Date date) {
        popup.applyDate(date);
    }
}
