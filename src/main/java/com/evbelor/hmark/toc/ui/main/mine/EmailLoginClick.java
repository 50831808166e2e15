/*
 * Click handler that opens the /AppINTL/EmailLogin route through ARouter; MineFragment.initView
 * attaches its INSTANCE to tvSubtitle, which onUserChanged makes visible only when no user is set.
 */
package com.evbelor.hmark.toc.ui.main.mine;

import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EmailLoginClick extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final EmailLoginClick INSTANCE = new EmailLoginClick();

    EmailLoginClick() {
        super(1);
    }

    /**
     * Casts the argument to TextView before delegating, then returns Unit.
     */
    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object o) {
        invoke((TextView) o);
        return Unit.INSTANCE;
    }

    public final void invoke(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "it");
        ARouter.getInstance().build("/AppINTL/EmailLogin").navigation();
    }
}
