/*
 * Starts a connection to a saved printer by passing its name and MAC to the fragment's
 * startConnect.
 */
package com.evbelor.hmark.toc.ui.main.actions;

import com.evbelor.hmark.toc.model.entity.PrinterEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * startConnect takes the name first and the MAC second, as TryConnectPrinterAction does.
 */
final class ShowPrinterDetailAction extends Lambda<kotlin.Unit> implements Function0<kotlin.Unit> {
    final /* synthetic */ HomeFragment fragment;
    final /* synthetic */ PrinterEntity printer;

    @Override // kotlin.jvm.functions.Function0
    public kotlin.Unit invoke() {
        // Name and MAC are read when invoke runs, not when the action is built, and printer must
        // be non-null by then.
        HomeFragment.startConnect(this.fragment, this.printer.getName(), this.printer.getMac());
        return Unit.INSTANCE;
    }

    ShowPrinterDetailAction(HomeFragment homeFragment, PrinterEntity printerEntity) {
        super(0);
        this.fragment = homeFragment;
        this.printer = printerEntity;
    }
}
