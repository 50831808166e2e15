/*
 * Forwards taps on the printer exception list to a PrinterItemSelectAction. A new action is built
 * for each tap from the held adapter, the popup and the tapped position, and it is invoked at
 * once; the listener keeps no other state.
 */
package com.evbelor.hmark.toc.widget;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evbelor.hmark.toc.adapter.PrinterExceptionAdapter;

/**
 * A tap on an exception in the list selects it and shows its help section.
 */
final class PrinterExceptionItemClickListener implements OnItemClickListener {
    private final PrinterExceptionAdapter adapter;
    private final PrinterExceptionPopup popup;

    PrinterExceptionItemClickListener(PrinterExceptionAdapter adapter, PrinterExceptionPopup popup) {
        this.adapter = adapter;
        this.popup = popup;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        new PrinterItemSelectAction(adapter, popup, position).invoke();
    }
}
