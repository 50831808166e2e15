package com.evbelor.hmark.toc.widget;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Cancel button action. It dismisses the year picker without returning the date.
 */
final class NumberPickerCancelListener extends Lambda<Unit> implements Function1<TextView, Unit> {
    final YearPicker popup;

    @Override
    public Unit invoke(TextView view) {
        popup.dismissPicker();
        return Unit.INSTANCE;
    }

    NumberPickerCancelListener(YearPicker popup) {
        super(1);
        this.popup = popup;
    }
}
