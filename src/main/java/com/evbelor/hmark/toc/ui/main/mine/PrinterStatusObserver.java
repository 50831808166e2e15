/*
 * Forwards each printer-status LiveData change, cast to SingleEvent, to
 * MineFragment.onPrinterStatusChanged along with the fragment given at construction.
 */
package com.evbelor.hmark.toc.ui.main.mine;

import androidx.lifecycle.Observer;

import com.evbelor.lib.mvvm.common.SingleEvent;

public final class PrinterStatusObserver implements androidx.lifecycle.Observer {
    public final MineFragment fragment;

    public PrinterStatusObserver(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        MineFragment.onPrinterStatusChanged(this.fragment, (SingleEvent) obj);
    }
}
