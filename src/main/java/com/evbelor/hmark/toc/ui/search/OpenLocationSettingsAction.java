/*
 * When invoked, calls AppUtils.launchAppDetailsSettings with the activity and 8993, opening this
 * app's details page in settings. It does exactly what OpenAppSettingsAction does.
 */
package com.evbelor.hmark.toc.ui.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OpenLocationSettingsAction extends Lambda implements Function0 {
    final SearchPrinterActivity activity;

    @Override
    public Object invoke() {
        com.blankj.utilcode.util.AppUtils.launchAppDetailsSettings(this.activity, 8993);
        return Unit.INSTANCE;
    }

    OpenLocationSettingsAction(SearchPrinterActivity activity) {
        super(0);
        this.activity = activity;
    }
}
