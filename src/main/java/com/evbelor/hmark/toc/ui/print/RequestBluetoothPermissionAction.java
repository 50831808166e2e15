package com.evbelor.hmark.toc.ui.print;

import android.os.Build;

import g.m_2;

/**
 * Asks for Bluetooth permission where needed and then moves on to requesting Bluetooth with the
 * callback.
 */
final class RequestBluetoothPermissionAction extends g.t.c.l_2 implements g.t.b.a {
    final g.t.b.a<m_2> $callback;
    final PrintPreviewActivity this$0;

    RequestBluetoothPermissionAction(PrintPreviewActivity printPreviewActivity, g.t.b.a<m_2> aVar) {
        super(0);
        this.this$0 = printPreviewActivity;
        this.$callback = aVar;
    }

    public Object p() {
        // From API 31 on, the permission request runs first and continues with the callback
        if (Build.VERSION.SDK_INT >= 31) {
            // Stored before the launch, so the follow-up is already in place when the permission
            // result arrives.
            PrintPreviewActivity.setPendingPermissionAction(this.this$0, new RequestPermissionCallbackAction(this.this$0, this.$callback));
            PrintPreviewActivity.getPermissionLauncherOf(this.this$0).a();
        } else {
            PrintPreviewActivity.requestBluetooth(this.this$0, this.$callback);
        }
        return m_2.a;
    }
}
