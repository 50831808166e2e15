/*
 * Asks the fragment's search view model to disconnect, passing false; its body is the same as
 * ClearSearchAction and ReloadSearchAction.
 */
package com.evbelor.hmark.toc.ui.main.actions;

import com.evbelor.hmark.toc.ui.search.ConnectViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ResetSearchAction extends Lambda<kotlin.Unit> implements Function0<kotlin.Unit> {
    final /* synthetic */ HomeFragment fragment;

    @Override // kotlin.jvm.functions.Function0
    public kotlin.Unit invoke() {
        HomeFragment.getSearchViewModelOf(this.fragment).disconnect(false);
        return Unit.INSTANCE;
    }

    ResetSearchAction(HomeFragment homeFragment) {
        super(0);
        this.fragment = homeFragment;
    }
}
