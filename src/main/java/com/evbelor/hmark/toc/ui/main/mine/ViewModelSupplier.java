package com.evbelor.hmark.toc.ui.main.mine;

import HPRTAndroidSDK.ViewModelLookup;

import androidx.fragment.app.Fragment;

import g.t.c.l_2;
import g.t.c.x;

public final class ViewModelSupplier extends l_2 implements g.t.b.a {
    final g.t.b.a $storeProvider;
    final Fragment $this_viewModel;

    public ViewModelSupplier(Fragment fragment, l.a.c.k.a qualifier, g.t.b.a storeProvider, g.t.b.a parameters) {
        super(0);
        this.$this_viewModel = fragment;
        this.$storeProvider = storeProvider;
    }

    @Override // g.t.b.a
    public Object p() {
        Fragment fragment = this.$this_viewModel;
        g.t.b.a storeProvider = this.$storeProvider;
        // Resolves MineViewModel through the store given by storeProvider, so the instance follows
        // that store's scope, here the hosting activity.
        return ViewModelLookup.getViewModel(fragment, null, x.b(MineViewModel.class), storeProvider, null);
    }
}
