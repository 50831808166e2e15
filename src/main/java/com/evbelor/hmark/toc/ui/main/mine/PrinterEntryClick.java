package com.evbelor.hmark.toc.ui.main.mine;

import android.widget.FrameLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evbelor.hmark.toc.app.App;

import g.m_2;
import g.t.c.k_2;
import g.t.c.l_2;

import shared.outline.app.helpers.AppOutlines;

final class PrinterEntryClick extends l_2 implements g.t.b.l_2 {
    public static final PrinterEntryClick INSTANCE = new PrinterEntryClick();

    PrinterEntryClick() {
        super(1);
    }

    @Override // g.t.b.l_2
    public Object e(Object o) {
        invoke((FrameLayout) o);
        return m_2.a;
    }

    public final void invoke(FrameLayout frameLayout) {
        k_2.f(frameLayout, "it");
        App.AppCompanion companion = App.Companion;
        // Opens printer management when a printer is connected, otherwise the printer search page;
        // this is checked at tap time, not cached.
        ARouter.getInstance().build(AppOutlines.getConnectedPrinter(companion) != null ? "/App/PrinterManage" : "/App/SearchPrinter").navigation();
    }
}
