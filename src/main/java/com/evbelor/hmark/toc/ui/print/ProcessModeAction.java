/*
 * One-argument callback that forwards a chosen processing mode to the preview view model.
 */
package com.evbelor.hmark.toc.ui.print;

import com.evbelor.hmark.toc.app.PrintProperties;

import kotlin.Unit;

final class ProcessModeAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final PrintPreviewActivity this$0;

    ProcessModeAction(PrintPreviewActivity printPreviewActivity) {
        super(1);
        this.this$0 = printPreviewActivity;
    }

    public Object invoke(Object obj) {
        PrintProperties.ProcessMode processMode = (PrintProperties.ProcessMode) obj;
        // A null mode is rejected with an exception here, so updateProcessMode never receives
        // null; a value of another type already fails at the cast above.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(processMode, "processMode");
        PrintPreviewActivity.getViewModelOf(this.this$0).updateProcessMode(processMode);
        return Unit.INSTANCE;
    }
}
