/*
 * Opens the system location source settings with startActivityForResult and request code 291, so
 * the activity is called back under that code when the user returns.
 */
package com.evbelor.hmark.toc.ui.search;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OpenLocationSettingsAction2 extends Lambda<Unit> implements Function0<Unit> {
    final SearchPrinterActivity activity;

    @Override
    public Unit invoke() {
        this.activity.startActivityForResult(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"), 291);
        return Unit.INSTANCE;
    }

    OpenLocationSettingsAction2(SearchPrinterActivity activity) {
        super(0);
        this.activity = activity;
    }
}
