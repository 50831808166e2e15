/*
 * Runs the fragment's stored pending action, if there is one, and then clears it. A stored action,
 * such as the one CheckBluetoothPermissionAction sets, therefore runs at most once per store.
 */
package com.evbelor.hmark.toc.ui.main.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ClearCallbackAction extends Lambda<kotlin.Unit> implements Function0<kotlin.Unit> {
    final /* synthetic */ HomeFragment fragment;

    @Override // kotlin.jvm.functions.Function0
    public kotlin.Unit invoke() {
        Function0 pendingAction = HomeFragment.getPendingAction(this.fragment);
        if (pendingAction != null) {
            pendingAction.invoke();
        }
        // The clear comes after the call, so a new pending action stored by the invoked one is
        // wiped here too.
        HomeFragment.setPendingAction(this.fragment, null);
        return Unit.INSTANCE;
    }

    ClearCallbackAction(HomeFragment homeFragment) {
        super(0);
        this.fragment = homeFragment;
    }
}
