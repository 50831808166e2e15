/*
 * No-argument callback that applies the default setting stored on the manage activity through its
 * view model's setPrinterDefaultSetting.
 */
package com.evbelor.hmark.toc.ui.manage;

import com.evbelor.hmark.toc.model.bean.PrinterDefaultSettingValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DefaultSettingAction extends Lambda implements Function0 {
    final PrinterManageActivity activity;

    DefaultSettingAction(PrinterManageActivity printerManageActivity) {
        super(0);
        activity = printerManageActivity;
    }

    @Override
    public Object invoke() {
        PrinterDefaultSettingValue defaultSetting = PrinterManageActivity.getDefaultSettingOf(activity);
        // The stored value is null until PrinterSettingSelected finds an entry for the printer
        // model, and in that case nothing is sent.
        if (defaultSetting != null) {
            PrinterManageActivity.getViewModelOf(activity).setPrinterDefaultSetting(defaultSetting);
        }
        return Unit.INSTANCE;
    }
}
