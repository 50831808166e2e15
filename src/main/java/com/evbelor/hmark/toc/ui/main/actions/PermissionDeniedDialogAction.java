/*
 * Shows the fragment's operation dialog for a Bluetooth permission denied with never-ask-again.
 * The dialog gets a title, an exit label, and a go-to-settings label that runs
 * OpenAppSettingsAction.
 */
package com.evbelor.hmark.toc.ui.main.actions;

import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.widget.MessageDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PermissionDeniedDialogAction extends Lambda<kotlin.Unit> implements Function0<kotlin.Unit> {
    final /* synthetic */ HomeFragment fragment;

    @Override // kotlin.jvm.functions.Function0
    public kotlin.Unit invoke() {
        MessageDialog operationDialogOf = HomeFragment.getOperationDialogOf(this.fragment);
        operationDialogOf.setTitleRes(R.string.permission_bluetooth_never_ask_again);
        // Only the exit label is set here; null is passed where an action would go.
        MessageDialog.setMessageResDefault$default(operationDialogOf, R.string.exit, null, 2);
        // The cancel slot carries the settings action, so choosing it opens settings rather than
        // only closing the dialog.
        operationDialogOf.setCancelRes(R.string.permission_go_to_settings, new OpenAppSettingsAction(this.fragment));
        operationDialogOf.show();
        return Unit.INSTANCE;
    }

    PermissionDeniedDialogAction(HomeFragment homeFragment) {
        super(0);
        this.fragment = homeFragment;
    }
}
