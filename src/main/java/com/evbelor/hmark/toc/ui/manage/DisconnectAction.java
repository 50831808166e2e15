/*
 * No-argument callback that marks the manage activity as disconnecting and asks its search view
 * model to disconnect.
 */
package com.evbelor.hmark.toc.ui.manage;

import com.evbelor.hmark.toc.ui.search.ConnectViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DisconnectAction extends Lambda implements Function0 {

    final PrinterManageActivity activity;

    DisconnectAction(PrinterManageActivity printerManageActivity) {
        super(0);
        activity = printerManageActivity;
    }

    @Override
    public Object invoke() {
        // The flag is set before disconnect is called, so code that reacts to the disconnect can
        // already see it.
        PrinterManageActivity.setDisconnecting(activity, true);
        PrinterManageActivity.getSearchViewModelOf(activity).disconnect(false);
        return Unit.INSTANCE;
    }
}
