/*
 * Stateless one-argument callback for a click on the feedback frame container: it rejects a null
 * view, then asks ARouter to open the route registered as /App/FeedbackMain, and returns Unit.
 */
package com.evbelor.hmark.toc.ui.help;

import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FeedbackMainAction extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final FeedbackMainAction INSTANCE = new FeedbackMainAction();

    FeedbackMainAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((FrameLayout) obj, "it");
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/App/FeedbackMain").navigation();
        return Unit.INSTANCE;
    }
}
