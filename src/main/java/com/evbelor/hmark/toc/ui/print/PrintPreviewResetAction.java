/*
 * Sends the print preview back to the printer search page by calling the activity's
 * openSearchPage$default with false. It serves as a no-argument dialog or button callback.
 */
package com.evbelor.hmark.toc.ui.print;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PrintPreviewResetAction extends Lambda implements Function0 {
    final PrintPreviewActivity activity;

    @Override
    public Object invoke() {
        PrintPreviewActivity.openSearchPage$default(activity, false, 1);
        return Unit.INSTANCE;
    }

    PrintPreviewResetAction(PrintPreviewActivity activity) {
        super(0);
        this.activity = activity;
    }
}
