/*
 * Calls the fragment's startSearch with the stored device name and address.
 * TryConnectPrinterAction stores it as the loop-connect callback while a connection is already in
 * progress.
 */
package com.evbelor.hmark.toc.ui.main.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ConnectPrinterAction extends Lambda<kotlin.Unit> implements Function0<kotlin.Unit> {
    final /* synthetic */ String $address;
    final /* synthetic */ String $deviceName;
    final /* synthetic */ HomeFragment fragment;

    @Override // kotlin.jvm.functions.Function0
    public kotlin.Unit invoke() {
        HomeFragment.startSearch(this.fragment, this.$deviceName, this.$address);
        return Unit.INSTANCE;
    }

    /**
     * str becomes $deviceName and str2 becomes $address, the order in which startSearch takes
     * them.
     */
    ConnectPrinterAction(HomeFragment homeFragment, String str, String str2) {
        super(0);
        this.fragment = homeFragment;
        this.$deviceName = str;
        this.$address = str2;
    }
}
