/*
 * Marks a model selection as pending on the fragment, then asks the search view model to
 * disconnect, passing false.
 */
package com.evbelor.hmark.toc.ui.main.actions;

import com.evbelor.hmark.toc.ui.search.ConnectViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ShowSearchAction extends Lambda<kotlin.Unit> implements Function0<kotlin.Unit> {
    final /* synthetic */ HomeFragment fragment;

    @Override // kotlin.jvm.functions.Function0
    public kotlin.Unit invoke() {
        // The flag is set before disconnect, so it already reads true for anything the disconnect
        // triggers.
        HomeFragment.setPendingSelectModel(this.fragment, true);
        HomeFragment.getSearchViewModelOf(this.fragment).disconnect(false);
        return Unit.INSTANCE;
    }

    ShowSearchAction(HomeFragment homeFragment) {
        super(0);
        this.fragment = homeFragment;
    }
}
