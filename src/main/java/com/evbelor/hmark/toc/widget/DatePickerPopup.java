/*
 * Wraps a pickerview TimePickerView set up as a year, month and day picker whose range runs from a
 * fixed lower bound up to the moment of construction. The constructor builds the view once with a
 * custom layout, and DatePickerLayoutCallback wires that layout's buttons back to onCancelClick
 * and onConfirmClick. showPopup moves the wheels to the current time and then shows the view. A
 * confirmed date reaches the OnTimeSelectListener given to the constructor.
 */
package com.evbelor.hmark.toc.widget;

import android.content.Context;
import android.view.View;

import com.evbelor.hmark.toc.intl.R;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public final class DatePickerPopup {
    private final Calendar endDate;
    private final TimePickerView popup;
    private final Calendar startDate;

    public static void onCancelClick(DatePickerPopup picker, View view) {
        picker.popup.dismiss();
    }

    public static void onConfirmClick(DatePickerPopup picker, View view) {
        // On confirm, returnData() runs before dismiss(); cancel calls only dismiss().
        picker.popup.returnData();
        picker.popup.dismiss();
    }

    public DatePickerPopup(Context context, OnTimeSelectListener callback) {
        Calendar startCalendar = Calendar.getInstance();
        // Month 0 is January. Day 0 rolls back to the last day of the previous month under the
        // lenient Calendar, so the lower bound falls one day before the first of January of that
        // year.
        startCalendar.set(1900, 0, 0, 0, 0, 0);
        this.startDate = startCalendar;
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTimeInMillis(System.currentTimeMillis());
        this.endDate = endCalendar;
        TimePickerBuilder builder = new TimePickerBuilder(context, callback);
        builder.setLayoutRes(R.layout.pick_date_popup, new DatePickerLayoutCallback(this));
        // Tapping outside closes the picker the way cancel does, without returnData.
        builder.setOutSideCancelable(true);
        builder.setRangDate(this.startDate, this.endDate);
        // Year, month and day columns only
        builder.setType(new boolean[]{true, true, true, false, false, false});
        builder.isCyclic(true);
        builder.setLabel(context.getString(R.string.pick_date_year), context.getString(R.string.pick_date_month), context.getString(R.string.pick_date_day), "", "", "");
        this.popup = builder.build();
    }

    /**
     * Resets the wheels to the present on each show, so a scroll that was not confirmed earlier
     * does not carry over.
     */
    public final void showPopup() {
        TimePickerView pickerView = this.popup;
        Calendar calendarInstance = Calendar.getInstance();
        calendarInstance.setTimeInMillis(System.currentTimeMillis());
        pickerView.setDate(calendarInstance);
        this.popup.show();
    }
}
