/*
 * Stateless singleton click action that opens the printer management screen, whichever view was
 * clicked.
 */
package com.evbelor.hmark.toc.ui.main.actions;

import com.alibaba.android.arouter.launcher.ARouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PrinterManageAction extends Lambda implements Function1 {
    public static final PrinterManageAction INSTANCE = new PrinterManageAction();

    PrinterManageAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object view) {
        ARouter.getInstance().build("/App/PrinterManage").navigation();
        return Unit.INSTANCE;
    }
}
