/*
 * Forwards each change of App's connected-printer LiveData, cast to PrinterEntity, to
 * MineFragment.onPrinterChanged; a null value means no printer and is passed through.
 */
package com.evbelor.hmark.toc.ui.main.mine;

import androidx.lifecycle.Observer;

import com.evbelor.hmark.toc.model.entity.PrinterEntity;

public final class PrinterEntityObserver implements androidx.lifecycle.Observer {
    public final MineFragment fragment;

    public PrinterEntityObserver(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        MineFragment.onPrinterChanged(this.fragment, (PrinterEntity) obj);
    }
}
