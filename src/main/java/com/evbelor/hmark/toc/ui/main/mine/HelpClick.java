/*
 * Click handler that opens the /App/Help route through ARouter; MineFragment.initView attaches its
 * shared INSTANCE to the llLeft view.
 */
package com.evbelor.hmark.toc.ui.main.mine;

import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class HelpClick extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final HelpClick INSTANCE = new HelpClick();

    HelpClick() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object o) {
        invoke((LinearLayout) o);
        return Unit.INSTANCE;
    }

    /**
     * The view argument is only null-checked; the route does not depend on which view was tapped.
     */
    public final void invoke(LinearLayout linearLayout) {
        Intrinsics.checkNotNullParameter(linearLayout, "it");
        ARouter.getInstance().build("/App/Help").navigation();
    }
}
