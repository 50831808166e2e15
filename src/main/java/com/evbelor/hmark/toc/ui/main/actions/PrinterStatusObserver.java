/*
 * Observes printer status events and sets the connect-name view's selected and enabled flags. It
 * reads the event content with peekContent and checks App's printer LiveData first. With no
 * printer the view is unselected but enabled. With a printer whose status has an error it is
 * unselected and disabled. Otherwise it is selected and enabled.
 */
package com.evbelor.hmark.toc.ui.main.actions;

import androidx.lifecycle.Observer;

import com.evbelor.hmark.toc.app.App;
import com.evbelor.hmark.toc.binding.ModelCardBaseBinding;
import com.evbelor.hmark.toc.model.bean.PrinterStatus;
import com.evbelor.lib.mvvm.common.SingleEvent;

public final class PrinterStatusObserver implements Observer {
    public final /* synthetic */ HomeFragment fragment;

    public PrinterStatusObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        HomeFragment homeFragment = this.fragment;
        // A value that is not a SingleEvent throws ClassCastException here.
        SingleEvent singleEvent = (SingleEvent) obj;
        int i2 = HomeFragment.REQUEST_CODE_SEARCH;
        PrinterStatus printerStatus = (PrinterStatus) singleEvent.peekContent();
        ModelCardBaseBinding vb = (ModelCardBaseBinding) homeFragment.getBinding();
        // When the printer value is null, tvFirst is deselected but enabled, and the status is never
        // consulted.
        if (App.Companion.getPrinterLiveData().getValue() == null) {
            vb.tvConnectName.setSelected(false);
        } else {
            // printerStatus is only dereferenced in this branch, so null content throws only when
            // a printer is set.
            if (printerStatus.hasError()) {
                vb.tvConnectName.setSelected(false);
                vb.tvConnectName.setEnabled(false);
                // The early return keeps the shared setEnabled(true) below from undoing the
                // disable.
                return;
            }
            vb.tvConnectName.setSelected(true);
        }
        vb.tvConnectName.setEnabled(true);
    }
}
