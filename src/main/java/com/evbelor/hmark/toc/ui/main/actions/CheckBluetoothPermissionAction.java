/*
 * Starts the Bluetooth permission path before onGranted runs. On API 31 and up it stores a
 * RequestPermissionsAction as the fragment's pending action and then launches the search
 * permission helper. Below 31 it calls enableBluetooth at once. In both paths onGranted reaches
 * enableBluetooth, either directly or through the stored action.
 */
package com.evbelor.hmark.toc.ui.main.actions;

import android.os.Build;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CheckBluetoothPermissionAction extends Lambda<kotlin.Unit> implements Function0<kotlin.Unit> {
    final /* synthetic */ HomeFragment fragment;
    final /* synthetic */ Function0<kotlin.Unit> onGranted;

    @Override // kotlin.jvm.functions.Function0
    public kotlin.Unit invoke() {
        // API 31 is Android 12, where Bluetooth scan and connect became runtime permissions; older
        // versions skip the helper entirely.
        if (Build.VERSION.SDK_INT >= 31) {
            HomeFragment homeFragment = this.fragment;
            // Store the follow-up before calling launch(), so it is in place when the helper reports
            // back.
            HomeFragment.setPendingAction(homeFragment, new RequestPermissionsAction(homeFragment, this.onGranted));
            HomeFragment.getSearchPermissionHelper(this.fragment).launch();
        } else {
            HomeFragment.enableBluetooth(this.fragment, this.onGranted);
        }
        return Unit.INSTANCE;
    }

    CheckBluetoothPermissionAction(HomeFragment homeFragment, Function0<kotlin.Unit> function0) {
        super(0);
        this.fragment = homeFragment;
        this.onGranted = function0;
    }
}
