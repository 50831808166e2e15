/*
 * Dismisses the exception popup if it is showing, then asks the system to view the
 * customer-service URL held in the given UI state.
 */
package com.evbelor.hmark.toc.ui.print;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;

final class OpenUrlAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final PrintPreviewActivity this$0;
    final PrintPreviewUiState uiState;

    OpenUrlAction(PrintPreviewActivity printPreviewActivity, PrintPreviewUiState printPreviewUiState) {
        super(0);
        this.this$0 = printPreviewActivity;
        this.uiState = printPreviewUiState;
    }

    public Object invoke() {
        if (PrintPreviewActivity.getExceptionPopupOf(this.this$0).isShowing()) {
            PrintPreviewActivity.getExceptionPopupOf(this.this$0).dismiss();
        }
        // Any exception from parsing the URL or starting the activity, such as no installed app
        // being able to handle it, is printed and swallowed, so the action still returns Unit.
        try {
            Activity activity = this.this$0;
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(this.uiState.getCustomerServiceUrl()));
            intent.setFlags(268435456);
            activity.startActivity(intent);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
