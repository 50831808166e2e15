/*
 * No-argument callback that shows the manage activity's paper type popup.
 */
package com.evbelor.hmark.toc.ui.manage;

import com.evbelor.hmark.toc.app.App;
import com.evbelor.hmark.toc.model.entity.PrinterEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PaperTypeAction extends Lambda implements Function0 {
    final PrinterManageActivity activity;

    PaperTypeAction(PrinterManageActivity printerManageActivity) {
        super(0);
        activity = printerManageActivity;
    }

    @Override
    public Object invoke() {
        PrinterEntity printerEntity = (PrinterEntity) App.Companion.getPrinterLiveData().getValue();
        // Shows the popup only while App's printer live data holds a PrinterEntity; with no value
        // the tap does nothing.
        if (printerEntity != null) {
            PrinterManageActivity.getPaperTypePopupOf(activity).showPopupWindow();
        }
        return Unit.INSTANCE;
    }
}
