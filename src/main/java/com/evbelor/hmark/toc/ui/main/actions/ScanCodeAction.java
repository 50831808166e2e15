/*
 * Stateless singleton click action that opens the code scanner screen. It passes
 * "process_template" under the "tag_process" extra key.
 */
package com.evbelor.hmark.toc.ui.main.actions;

import com.alibaba.android.arouter.launcher.ARouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ScanCodeAction extends Lambda implements Function1 {
    public static final ScanCodeAction INSTANCE = new ScanCodeAction();

    ScanCodeAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object view) {
        ARouter.getInstance().build("/App/ScanCode").withString("tag_process", "process_template").navigation();
        return Unit.INSTANCE;
    }
}
