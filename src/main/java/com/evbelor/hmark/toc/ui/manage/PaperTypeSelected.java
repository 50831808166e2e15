/*
 * Callback for a chosen paper type index, which it passes to the view model's setPaperType.
 */
package com.evbelor.hmark.toc.ui.manage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PaperTypeSelected extends Lambda implements Function1 {
    final PrinterManageActivity activity;

    PaperTypeSelected(PrinterManageActivity printerManageActivity) {
        super(1);
        activity = printerManageActivity;
    }

    @Override
    public Object invoke(Object index) {
        // The index arrives boxed as a Number and is unboxed to an int before it is passed on
        // unchanged.
        int intValue = ((Number) index).intValue();
        PrinterManageActivity.getViewModelOf(activity).setPaperType(intValue);
        return Unit.INSTANCE;
    }
}
