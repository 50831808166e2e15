package com.evbelor.hmark.toc.widget;

import android.content.Context;
import android.view.View;

import com.evbelor.hmark.toc.intl.R;

import f.d.a.f.a;
import f.d.a.h.c_2;
import f.d.a.j.d_2;

import java.util.Calendar;

public final class DatePickerPopup {
    private final Calendar endDate;
    private final d_2 popup;
    private final Calendar startDate;

    public static void onCancelClick(DatePickerPopup picker, View view) {
        picker.popup.d();
    }

    public static void onConfirmClick(DatePickerPopup picker, View view) {
        // On confirm, n() runs before d(); cancel calls only d().
        picker.popup.n();
        picker.popup.d();
    }

    public DatePickerPopup(Context context, c_2 callback) {
        Calendar startCalendar = Calendar.getInstance();
        // Months are zero-based, and day 0 rolls back under the default lenient Calendar to the
        // last day of the year before. Milliseconds keep their current value.
        startCalendar.set(1900, 0, 0, 0, 0, 0);
        this.startDate = startCalendar;
        Calendar endCalendar = Calendar.getInstance();
        // The range ends at construction time, not at the time the popup is shown.
        endCalendar.setTimeInMillis(System.currentTimeMillis());
        this.endDate = endCalendar;
        a builder = new a(context, callback);
        builder.d(R.layout.pick_date_popup, new DatePickerLayoutCallback(this));
        builder.e(true);
        builder.f(this.startDate, this.endDate);
        // Year, month and day columns only
        builder.h(new boolean[]{true, true, true, false, false, false});
        builder.b(true);
        // The last three labels are empty because only the three date columns are enabled.
        builder.c(context.getString(R.string.pick_date_year), context.getString(R.string.pick_date_month), context.getString(R.string.pick_date_day), "", "", "");
        this.popup = builder.a();
    }

    public final void showPopup() {
        d_2 pickerView = this.popup;
        Calendar calendarInstance = Calendar.getInstance();
        calendarInstance.setTimeInMillis(System.currentTimeMillis());
        // Each showing resets the selection to the current time.
        pickerView.o(calendarInstance);
        this.popup.l();
    }
}
