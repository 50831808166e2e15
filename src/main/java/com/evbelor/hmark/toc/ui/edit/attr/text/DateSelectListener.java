/*
 * Receives the time chosen in the picker and stores it on the DateElement that DateFormatFragment
 * currently has selected.
 */
package com.evbelor.hmark.toc.ui.edit.attr.text;

import android.view.View;

import com.evbelor.complexeditor.item.DateElement;

import java.util.Date;

public final class DateSelectListener implements com.bigkoo.pickerview.listener.OnTimeSelectListener {
    public final DateFormatFragment fragment;

    public DateSelectListener(DateFormatFragment dateFormatFragment) {
        this.fragment = dateFormatFragment;
    }

    @Override
    public final void onTimeSelect(Date date, View view) {
        DateFormatFragment this$0 = this.fragment;
        DateElement dateElement = DateFormatFragment.access$getSelectedFormat(this$0);
        if (dateElement != null) {
            // Date.getTime gives epoch milliseconds; when no element is selected, the chosen time
            // is dropped.
            dateElement.setTimestamp(date.getTime());
            dateElement.postInvalidate();
        }
    }
}
