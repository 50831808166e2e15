package com.evbelor.hmark.toc.ui.print;

import g.m_2;

/**
 * Holds no state, so the single shared INSTANCE can be reused everywhere.
 */
final class PrinterManageNavigateAction extends g.t.c.l_2 implements g.t.b.a {
    public static final PrinterManageNavigateAction INSTANCE = new PrinterManageNavigateAction();

    PrinterManageNavigateAction() {
        super(0);
    }

    public Object p() {
        f.a.a.a.c.a.c().a("/App/PrinterManage").navigation();
        return m_2.a;
    }
}
