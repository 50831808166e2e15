/*
 * Fetches the fragment's connect-state listener and calls its onConnected when one is present.
 */
package com.evbelor.hmark.toc.ui.main.actions;

import com.evbelor.hmark.toc.service.ConnectStateListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class StopServiceAction extends Lambda<kotlin.Unit> implements Function0<kotlin.Unit> {
    final /* synthetic */ HomeFragment fragment;

    @Override // kotlin.jvm.functions.Function0
    public kotlin.Unit invoke() {
        ConnectStateListener connectService = HomeFragment.getConnectService(this.fragment);
        // A null listener makes the action do nothing.
        if (connectService != null) {
            connectService.onConnected();
        }
        return Unit.INSTANCE;
    }

    StopServiceAction(HomeFragment homeFragment) {
        super(0);
        this.fragment = homeFragment;
    }
}
