/*
 * Calls the fragment's openSearchPrinter and nothing else; the action holds no state beyond the
 * fragment.
 */
package com.evbelor.hmark.toc.ui.main.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ShowPrinterListAction extends Lambda<kotlin.Unit> implements Function0<kotlin.Unit> {
    final /* synthetic */ HomeFragment fragment;

    @Override // kotlin.jvm.functions.Function0
    public kotlin.Unit invoke() {
        HomeFragment.openSearchPrinter(this.fragment);
        return Unit.INSTANCE;
    }

    ShowPrinterListAction(HomeFragment homeFragment) {
        super(0);
        this.fragment = homeFragment;
    }
}
