/*
 * Custom-layout hook that DatePickerPopup hands to the pickerview builder. When the library
 * inflates the layout, customLayout finds the tvCancel and tvConfirm views and sends their clicks
 * to the popup's static onCancelClick and onConfirmClick.
 */
package com.evbelor.hmark.toc.widget;

import android.view.View;
import android.widget.TextView;

import com.evbelor.hmark.toc.intl.R;

import com.bigkoo.pickerview.listener.CustomListener;

public final class DatePickerLayoutCallback implements CustomListener {
    public final DatePickerPopup popup;

    @Override
    public final void customLayout(View holder) {
        DatePickerPopup picker = popup;
        // The layout must hold TextViews with both ids, or the cast or the listener call fails.
        TextView cancelView = (TextView) holder.findViewById(R.id.tvCancel);
        cancelView.setOnClickListener(v -> DatePickerPopup.onCancelClick(picker, v));
        TextView confirmView = (TextView) holder.findViewById(R.id.tvConfirm);
        confirmView.setOnClickListener(v -> DatePickerPopup.onConfirmClick(picker, v));
    }

    public DatePickerLayoutCallback(DatePickerPopup popup) {
        this.popup = popup;
    }
}
