/*
 * Click handler for the printer entry: reads App's printer LiveData at click time and opens
 * /App/PrinterManage when a printer is set, otherwise /App/SearchPrinter.
 */
package com.evbelor.hmark.toc.ui.main.mine;

import android.widget.FrameLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evbelor.hmark.toc.app.App;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PrinterEntryClick extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final PrinterEntryClick INSTANCE = new PrinterEntryClick();

    PrinterEntryClick() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object o) {
        invoke((FrameLayout) o);
        return Unit.INSTANCE;
    }

    public final void invoke(FrameLayout frameLayout) {
        Intrinsics.checkNotNullParameter(frameLayout, "it");
        App.Companion companion = App.Companion;
        // Checked on each click rather than stored, so the route follows the latest connection
        // state, e.g. once the printer value becomes null the next tap goes to the search page.
        ARouter.getInstance().build(companion.getPrinterLiveData().getValue() != null ? "/App/PrinterManage" : "/App/SearchPrinter").navigation();
    }
}
