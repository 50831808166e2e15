/*
 * Click handler for the year picker's confirm view, attached by NumberPickerLayoutCallback through
 * ViewClickUtil.singleClick.
 */
package com.evbelor.hmark.toc.widget;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Confirm button action. It closes the year picker through closePicker.
 */
final class NumberPickerConfirmListener extends Lambda<Unit> implements Function1<TextView, Unit> {
    final YearPicker popup;

    @Override
    public Unit invoke(TextView view) {
        popup.closePicker();
        return Unit.INSTANCE;
    }

    NumberPickerConfirmListener(YearPicker popup) {
        // Arity one, for the single TextView argument that invoke receives.
        super(1);
        this.popup = popup;
    }
}
