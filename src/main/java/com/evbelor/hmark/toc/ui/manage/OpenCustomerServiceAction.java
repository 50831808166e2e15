/*
 * Dismisses the manage activity's exception popup if it is showing, then opens the ui state's
 * customer service URL with an ACTION_VIEW intent.
 */
package com.evbelor.hmark.toc.ui.manage;

import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OpenCustomerServiceAction extends Lambda implements Function0 {

    final PrinterManageActivity activity;

    final PrinterManageUiState uiState;

    OpenCustomerServiceAction(PrinterManageActivity activity, PrinterManageUiState uiState) {
        super(0);
        this.activity = activity;
        this.uiState = uiState;
    }

    @Override
    public Object invoke() {
        // Closing the popup comes first, so it does not stay on screen behind the opened page or
        // after a failed launch.
        if (PrinterManageActivity.getExceptionPopupOf(activity).isShowing()) {
            PrinterManageActivity.getExceptionPopupOf(activity).dismiss();
        }
        // A null URL, which Uri.parse rejects, or having no app that handles the link both throw
        // here; the exception is printed and the callback still returns Unit.
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(uiState.getCustomerServiceUrl()));
            // This value equals Intent.FLAG_ACTIVITY_NEW_TASK.
            intent.setFlags(268435456);
            activity.startActivity(intent);
        } catch (Exception localException) {
            localException.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
