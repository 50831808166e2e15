/*
 * Calls the fragment's enableBluetooth with the stored onGranted callback.
 * CheckBluetoothPermissionAction stores it as the pending action before launching the permission
 * helper, and ClearCallbackAction is what runs and clears a pending action.
 */
package com.evbelor.hmark.toc.ui.main.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RequestPermissionsAction extends Lambda<kotlin.Unit> implements Function0<kotlin.Unit> {
    final /* synthetic */ HomeFragment fragment;
    final /* synthetic */ Function0<kotlin.Unit> onGranted;

    @Override // kotlin.jvm.functions.Function0
    public kotlin.Unit invoke() {
        HomeFragment.enableBluetooth(this.fragment, this.onGranted);
        return Unit.INSTANCE;
    }

    RequestPermissionsAction(HomeFragment homeFragment, Function0<kotlin.Unit> function0) {
        super(0);
        this.fragment = homeFragment;
        this.onGranted = function0;
    }
}
