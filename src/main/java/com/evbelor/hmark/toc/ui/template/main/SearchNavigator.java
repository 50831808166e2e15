/*
 * Click action for the title text view that opens the template search screen through ARouter. The
 * view argument is only null-checked, so one shared INSTANCE is enough.
 */
package com.evbelor.hmark.toc.ui.template.main;

import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SearchNavigator extends Lambda implements Function1 {
    public static final SearchNavigator INSTANCE = new SearchNavigator();

    @Override
    public Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((TextView) view, "it");
        ARouter.getInstance().build("/App/TemplateSearch").navigation();
        return Unit.INSTANCE;
    }

    SearchNavigator() {
        super(1);
    }
}
