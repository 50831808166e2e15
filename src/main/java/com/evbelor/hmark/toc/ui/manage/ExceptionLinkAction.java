/*
 * No-argument callback that opens the "/App/Web" route through ARouter, passing the
 * printer_exception_position_error_link string as "title" and a fixed help article address as
 * "Url". The activity is only used to read that string.
 */
package com.evbelor.hmark.toc.ui.manage;

import com.evbelor.hmark.toc.intl.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ExceptionLinkAction extends Lambda implements Function0 {
    final PrinterManageActivity activity;

    ExceptionLinkAction(PrinterManageActivity printerManageActivity) {
        super(0);
        activity = printerManageActivity;
    }

    @Override
    public Object invoke() {
        PrinterManageActivity printerManageActivity = activity;
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/App/Web")
                .withString("title", printerManageActivity.getString(R.string.printer_exception_position_error_link))
                .withString("Url", "https://help.vendor.example/article-info.html?id=21")
                .navigation();
        return Unit.INSTANCE;
    }
}
