package com.evbelor.hmark.toc.ui.consumables.list;

import android.content.ComponentCallbacks;

import g.t.c.l_2;
import g.t.c.x;

import HPRTAndroidSDK.BindingAdapters;

/**
 * Resolves ConsumablesListViewModel for owner through BindingAdapters.getViewModel, using the
 * store produced by storeProvider. Null is passed for qualifier and parameters.
 */
public final class ViewModelProvider extends l_2 implements g.t.b.a {
    final ComponentCallbacks owner;
    final g.t.b.a storeProvider;

    public ViewModelProvider(ComponentCallbacks owner, l.a.c.k.a qualifier, g.t.b.a storeProvider, g.t.b.a parameters) {
        super(0);
        this.owner = owner;
        this.storeProvider = storeProvider;
    }

    @Override  // g.t.b.a
    public Object p() {
        ComponentCallbacks componentCallbacks = this.owner;
        g.t.b.a storeProvider = this.storeProvider;
        return BindingAdapters.getViewModel(componentCallbacks, null, x.b(ConsumablesListViewModel.class), storeProvider, null);
    }
}
