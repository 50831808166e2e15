/*
 * Shows the fragment's tip dialog with the Bluetooth-denied message and a single acknowledge
 * button.
 */
package com.evbelor.hmark.toc.ui.main.actions;

import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.widget.TipDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ShowBluetoothDeniedAction extends Lambda<kotlin.Unit> implements Function0<kotlin.Unit> {
    final /* synthetic */ HomeFragment fragment;

    @Override // kotlin.jvm.functions.Function0
    public kotlin.Unit invoke() {
        TipDialog tipDialogOf = HomeFragment.getTipDialogOf(this.fragment);
        tipDialogOf.setMessageRes(R.string.permission_bluetooth_denied);
        // Only the button label is set; null is passed where an action would go, so this call
        // attaches no action of its own.
        TipDialog.setConfirmButton$default(tipDialogOf, R.string.i_know, null, 2);
        tipDialogOf.show();
        return Unit.INSTANCE;
    }

    ShowBluetoothDeniedAction(HomeFragment homeFragment) {
        super(0);
        this.fragment = homeFragment;
    }
}
