/*
 * A no-argument Kotlin function object bound to one PrinterManageActivity. Invoking it reaches
 * that activity's view model through the static getViewModelOf and asks it for the
 * customer-service URL, then returns Unit.
 */
package com.evbelor.hmark.toc.ui.manage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The exception popup's customer-service icon asks the view model for the service URL; the
 * screen then offers to open it.
 */
final class OpenCustomerServiceListener extends Lambda<Unit> implements Function0<Unit> {
    private final PrinterManageActivity activity;

    OpenCustomerServiceListener(PrinterManageActivity activity) {
        // Lambda's argument is the arity, 0 for Function0.
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        PrinterManageActivity.getViewModelOf(activity).getCustomerService();
        return Unit.INSTANCE;
    }
}
