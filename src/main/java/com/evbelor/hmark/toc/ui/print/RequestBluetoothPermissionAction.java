/*
 * Makes sure Bluetooth permission is handled before a callback runs, choosing the path by the
 * Android version.
 */
package com.evbelor.hmark.toc.ui.print;

import android.os.Build;

import kotlin.Unit;

final class RequestBluetoothPermissionAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final kotlin.jvm.functions.Function0<Unit> $callback;
    final PrintPreviewActivity this$0;

    RequestBluetoothPermissionAction(PrintPreviewActivity printPreviewActivity, kotlin.jvm.functions.Function0<Unit> aVar) {
        super(0);
        this.this$0 = printPreviewActivity;
        this.$callback = aVar;
    }

    public Object invoke() {
        // From API 31 on, the permission request runs first and continues with the callback
        if (Build.VERSION.SDK_INT >= 31) {
            // The follow-up is stored before the launcher starts, so it is already in place when
            // the result comes back; ClearCallbackAction runs a stored action like this and then
            // clears it.
            PrintPreviewActivity.setPendingPermissionAction(this.this$0, new RequestPermissionCallbackAction(this.this$0, this.$callback));
            PrintPreviewActivity.getPermissionLauncherOf(this.this$0).launch();
        } else {
            // Below API 31 there is no launcher step, and requestBluetooth gets the same callback
            // directly.
            PrintPreviewActivity.requestBluetooth(this.this$0, this.$callback);
        }
        return Unit.INSTANCE;
    }
}
