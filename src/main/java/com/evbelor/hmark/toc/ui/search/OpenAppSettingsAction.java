/*
 * When invoked, opens this app's details page in system settings through
 * AppUtils.launchAppDetailsSettings, passing the activity and 8993.
 */
package com.evbelor.hmark.toc.ui.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OpenAppSettingsAction extends Lambda implements Function0 {
    final SearchPrinterActivity activity;

    @Override
    public Object invoke() {
        com.blankj.utilcode.util.AppUtils.launchAppDetailsSettings(this.activity, 8993);
        return Unit.INSTANCE;
    }

    OpenAppSettingsAction(SearchPrinterActivity activity) {
        super(0);
        this.activity = activity;
    }
}
