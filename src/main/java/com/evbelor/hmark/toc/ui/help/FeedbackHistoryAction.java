/*
 * Stateless one-argument callback for a click on the feedback-history image: it rejects a null
 * view, then asks ARouter to open the route registered as /App/FeedbackHistory, and returns Unit.
 */
package com.evbelor.hmark.toc.ui.help;

import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FeedbackHistoryAction extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final FeedbackHistoryAction INSTANCE = new FeedbackHistoryAction();

    FeedbackHistoryAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ImageView) obj, "it");
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/App/FeedbackHistory").navigation();
        return Unit.INSTANCE;
    }
}
