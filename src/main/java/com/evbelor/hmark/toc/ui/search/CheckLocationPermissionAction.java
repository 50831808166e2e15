/*
 * Decides whether printer discovery may start at once when invoked.
 */
package com.evbelor.hmark.toc.ui.search;

import android.os.Build;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CheckLocationPermissionAction extends Lambda implements Function0 {
    final SearchPrinterActivity activity;

    @Override
    public Object invoke() {
        // Below API 29 location is never checked and discovery starts directly. From API 29 on,
        // discovery starts only if location is enabled. Otherwise a pending scan is flagged and
        // the activity's permission dialog is shown.
        if (Build.VERSION.SDK_INT < 29 || SearchPrinterActivity.isLocationEnabled(this.activity)) {
            SearchPrinterActivity.startDiscoveryCompat(this.activity);
        } else {
            SearchPrinterActivity.setPendingScan(this.activity, true);
            SearchPrinterActivity.getPermissionDialogOf(this.activity).show();
        }
        return Unit.INSTANCE;
    }

    CheckLocationPermissionAction(SearchPrinterActivity activity) {
        super(0);
        this.activity = activity;
    }
}
