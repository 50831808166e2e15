/*
 * Stateless callback shared through INSTANCE that asks ARouter to open the printer-management
 * route; it captures no activity.
 */
package com.evbelor.hmark.toc.ui.print;

import kotlin.Unit;

final class PrinterManageNavigateAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final PrinterManageNavigateAction INSTANCE = new PrinterManageNavigateAction();

    PrinterManageNavigateAction() {
        super(0);
    }

    public Object invoke() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/App/PrinterManage").navigation();
        return Unit.INSTANCE;
    }
}
