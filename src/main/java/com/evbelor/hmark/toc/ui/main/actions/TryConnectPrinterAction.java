/*
 * Connects to a printer, or defers the request while ConnectService reports that a connection is
 * already in progress. When a connection is in progress, it stores a ConnectPrinterAction as the
 * fragment's loop-connect callback and shows a loading dialog with the preparing message.
 * Otherwise it asks the search view model to connect right away.
 */
package com.evbelor.hmark.toc.ui.main.actions;

import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.service.ConnectService;
import com.evbelor.hmark.toc.widget.LoadingDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TryConnectPrinterAction extends Lambda<kotlin.Unit> implements Function0<kotlin.Unit> {
    final /* synthetic */ String $address;
    final /* synthetic */ String $deviceName;
    final /* synthetic */ HomeFragment fragment;

    @Override // kotlin.jvm.functions.Function0
    public kotlin.Unit invoke() {
        // areEqual treats a null LiveData value as not connecting, so a connect made before any
        // value is set goes straight through.
        if (Intrinsics.areEqual(ConnectService.Companion.getConnectingLiveData().getValue(), Boolean.TRUE)) {
            HomeFragment homeFragment = this.fragment;
            HomeFragment.setLoopConnectCallback(homeFragment, new ConnectPrinterAction(homeFragment, this.$deviceName, this.$address));
            LoadingDialog loadingDialog = HomeFragment.getLoadingDialogOf(this.fragment);
            loadingDialog.setMessageRes(R.string.preparing);
            loadingDialog.show();
        } else {
            // connectPrinter takes the address first and the name second, the reverse of this
            // constructor and of ConnectPrinterAction.
            HomeFragment.getSearchViewModelOf(this.fragment).connectPrinter(this.$address, this.$deviceName, false);
        }
        return Unit.INSTANCE;
    }

    TryConnectPrinterAction(HomeFragment homeFragment, String str, String str2) {
        super(0);
        this.fragment = homeFragment;
        this.$deviceName = str;
        this.$address = str2;
    }
}
