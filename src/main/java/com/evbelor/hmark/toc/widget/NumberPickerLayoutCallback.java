/*
 * Custom-layout hook for the year picker. Once the library inflates the layout, it ties the cancel
 * and confirm views to the YearPicker through ViewClickUtil.singleClick and the listener classes.
 * The ivSub and ivAdd images get plain click listeners that call previousYear and nextYear.
 */
package com.evbelor.hmark.toc.widget;

import android.view.View;
import android.widget.ImageView;

import com.evbelor.hmark.toc.intl.R;
import com.evbelor.lib.mvvm.util.ViewClickUtil;

import com.bigkoo.pickerview.listener.CustomListener;

public final class NumberPickerLayoutCallback implements CustomListener {
    public final YearPicker popup;

    @Override
    public final void customLayout(View view) {
        YearPicker picker = popup;
        // The layout must contain all four ids, and ivSub and ivAdd must be ImageViews for the
        // casts below.
        ViewClickUtil.singleClick(view.findViewById(R.id.tvCancel), 0L, false, new NumberPickerCancelListener(picker), 3);
        ViewClickUtil.singleClick(view.findViewById(R.id.tvConfirm), 0L, false, new NumberPickerConfirmListener(picker), 3);
        ((ImageView) view.findViewById(R.id.ivSub)).setOnClickListener(v -> picker.previousYear(v));
        ((ImageView) view.findViewById(R.id.ivAdd)).setOnClickListener(v -> picker.nextYear(v));
    }

    public NumberPickerLayoutCallback(YearPicker popup) {
        this.popup = popup;
    }
}
