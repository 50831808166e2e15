/*
 * Click handler that opens the /App/ConsumablesList route through ARouter; MineFragment.initView
 * attaches its single shared INSTANCE to the llContent view.
 */
package com.evbelor.hmark.toc.ui.main.mine;

import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ConsumablesClick extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final ConsumablesClick INSTANCE = new ConsumablesClick();

    ConsumablesClick() {
        super(1);
    }

    /**
     * Casts the argument to LinearLayout, so a different view type throws ClassCastException, then
     * returns Unit as Function1 requires.
     */
    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object o) {
        invoke((LinearLayout) o);
        return Unit.INSTANCE;
    }

    public final void invoke(LinearLayout linearLayout) {
        Intrinsics.checkNotNullParameter(linearLayout, "it");
        ARouter.getInstance().build("/App/ConsumablesList").navigation();
    }
}
